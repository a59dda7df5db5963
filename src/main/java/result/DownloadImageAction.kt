/*
 * Saves a bitmap through the view model's download helper, first drawing a logo onto it when
 * shouldPersist is true, which is its default.
 */
package result

import android.graphics.Bitmap
import app.helper.BitmapUtil2

class DownloadImageAction(
    private val viewModel: ResultViewModel,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() = with(viewModel) {
        var bitmap = bitmap

        if (viewModel.shouldPersist) {
            bitmap = BitmapUtil2.drawLogoOnBitmap(bitmap)
        }
        viewModel.downloadImageHelper.saveImage(bitmap)
    }
}
