/*
 * Recursively deletes every entry in the face_beauty cache folder except the one whose absolute
 * path exactly equals excludePath. Nothing happens if the folder is missing or cannot be listed.
 */
package app.torbefen.ui

import com.elrino.aigenerate.utils.FileHelper
import java.io.File

class ClearCacheAction(private val excludePath: String) {
    fun clear() {
        val cacheDir = File(FileHelper.getFolderInCache("face_beauty"))
        if (cacheDir.exists() && cacheDir.isDirectory) {
            val files = cacheDir.listFiles()
                ?.filter { it.absolutePath != excludePath }
            files?.forEach { it.deleteRecursively() }
        }
    }
}
