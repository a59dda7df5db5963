package feedback

import model3.ImageSource

/**
 * Submitting is allowed once the trimmed text reaches the minimum length (the hint's 6
 * characters) or at least one photo is attached.
 */
class CombineTransform : suspend (List<ImageSource>, Int) -> Boolean {
    override suspend fun invoke(uploads: List<ImageSource>, textLength: Int): Boolean {
        return textLength >= 6 || uploads.any { it !is ImageSource.EmptyImageSource }
    }
}
