package image

/**
 * The result screen's image processor; the screen holds it but calls nothing on it yet.
 */
class ImageProcessor
