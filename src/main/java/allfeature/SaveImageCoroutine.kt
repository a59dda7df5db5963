/*
 * Copies the screen's current image into the device gallery and returns where it was placed. The
 * result image path is used, falling back to the original when the result is empty. The returned
 * path joins the external storage root, the helper's pictures relative path and fileName. It is
 * null when the file does not exist or any exception is thrown.
 */
package allfeature

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.mediastore.saveImageToGallery

suspend fun saveImageCoroutine(
    viewModel: AllFeatureViewModel,
    context: Context,
    fileName: String,
): String? {
    var filePath: String? = null

    try {
        val cachedImagePath =
            viewModel.uiState.value.let { state ->
                state.imageResult.ifEmpty {
                    state.imageOrigin
                }
            }

        cachedImagePath.let { path ->
            val file = File(path)
            if (file.exists()) {
                withContext(Dispatchers.IO) {
                    viewModel.mediaStore.saveImageToGallery(
                        file,
                        fileName,
                        context.applicationContext,
                    )
                }
                // This is set only after saveImageToGallery returns without throwing; if it
                // throws, filePath stays null.
                filePath =
                    "${Environment.getExternalStorageDirectory().absolutePath}/" +
                    "${viewModel.mediaStore.getPicturesRelativePath()}/$fileName"
            } else {
                Log.d("VslTorveTix_ContentResolver", "File does not exist: ${file.absolutePath}")
            }
        }
    } catch (e: Exception) {
        Log.d("VslTorveTix_ContentResolver", "error when save image : ${e.message}")
    }

    return filePath
}
