package gallery.model

/**
 * The picker config's name for its sample image source.
 */
typealias SampleImage = ImageSource
