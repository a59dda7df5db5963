/*
 * Decodes the first sample photo on the IO dispatcher and writes it to the file as a quality-100
 * JPEG. It then marks the sample saved and returns the view model's sample file path.
 */
package app.photopicker

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class SaveSampleImageCoroutine(
    private val viewModel: PickPhotoViewModel,
    private val context: Context,
    private val file: File
) {
    suspend operator fun invoke(): String {
        val photo = viewModel.photoList[0].image
        val bitmap = withContext(Dispatchers.IO) {
            seipl.utils.decodeBitmap(context, photo)
        }
        if (bitmap != null) {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        // The flag is set even when decoding gave null and nothing was written.
        viewModel.sampleSaved = true

        return viewModel.getSampleImageFile(context).path
    }
}
