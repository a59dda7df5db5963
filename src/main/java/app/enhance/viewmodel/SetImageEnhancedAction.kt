/*
 * Stores imagePath as the view model's originPath, then loads that file at targetSize and
 * publishes it as the enhanced bitmap.
 */
package app.enhance.viewmodel

import app.helper.BitmapUtil2

class SetImageEnhancedAction(
    val targetSize: Int,
    val imagePath: String,
    val repository: EnhanceViewModel,
) {
    suspend operator fun invoke() {
        repository.originPath = imagePath
        val bmp = BitmapUtil2.loadBitmapFromFile(imagePath, targetSize)
        repository._enhancedBitmap.value = bmp
    }
}
