package app.beauty.ui

import app.helper.SaveImageToDownloadsTask
import com.elrino.facemagic.App
import com.elrino.facemagic.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the current image to the downloads folder under a timestamped name and reports the saved path, or null when there is no image
suspend fun downloadImage(
    viewModel: BeautyViewModel,
    onComplete: (String?) -> Unit
) {
    val imagePathValue = viewModel.imageOriginPathFlow.value

    // A null or empty path, or a file that no longer exists, reports null instead of attempting a
    // save.
    if (imagePathValue != null && imagePathValue.isNotEmpty() && File(imagePathValue).exists()) {
        // Use the helper from the viewModel
        val helper = viewModel.downloadImageHelper
        // The millisecond timestamp prefix keeps repeated saves of the same source file under
        // distinct names.
        val getDate = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
        val dateName = "$getDate-${File(imagePathValue).name}"

        // The save runs on the IO dispatcher; onComplete then runs back on the caller's context.
        val pathResult = withContext(Dispatchers.IO) {
            SaveImageToDownloadsTask(
                helper,
                App.getAppContext().getString(R.string.folder_name),
                dateName,
                imagePathValue
            ).run()
        }
        onComplete(pathResult)
    } else {
        onComplete(null)
    }
}
