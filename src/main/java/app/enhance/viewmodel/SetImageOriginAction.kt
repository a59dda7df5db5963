/*
 * Loads imagePath at targetSize and publishes the result as the view model's origin bitmap, the
 * same work setImageOrigin does inline.
 */
package app.enhance.viewmodel

import app.helper.BitmapUtil2

class SetImageOriginAction(
    val targetSize: Int,
    val imagePath: String,
    val repository: EnhanceViewModel
) {
    suspend operator fun invoke() {
        val bmp = BitmapUtil2.loadBitmapFromFile(imagePath, targetSize)
        repository._originBitmap.value = bmp
    }
}
