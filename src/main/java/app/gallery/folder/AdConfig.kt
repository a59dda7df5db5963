package app.gallery.folder

/**
 * An entry of the photo grid: the camera tile, the photo-access tile or a photo (PhotoItem).
 */
sealed class AdConfig

/** The camera tile of the photo grid. */
object CameraXProvider : AdConfig()

/** The tile that asks for photo access again. */
object AppPreferences : AdConfig()
