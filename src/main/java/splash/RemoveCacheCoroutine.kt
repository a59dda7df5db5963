/*
 * Deletes seven named cache folders in turn, resolving each through FileHelper before removing it.
 */
package splash

import com.elrino.aigenerate.utils.FileHelper

suspend fun removeCache() {
    val folders = listOf(
        "body_beautify",
        "face_beauty",
        "clothes",
        "fitting",
        "expand",
        "remove_object",
        "enhance"
    )
    for (folder in folders) {
        val folderFile = FileHelper.getFolderInCache(folder)
        FileHelper.deleteFolderInCache(folderFile)
    }
}
