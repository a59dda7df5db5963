package app.photopicker

import android.content.Context
import androidx.lifecycle.ViewModel
import app.photopicker3.PhotoQuery
import format.FormatUtil
import gallery.model.ImageSource
import gallery.model.Photo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import photopicker.config.PhotoPickerConfig
import resource.ResourceNameFormatter
import java.io.File

class PickPhotoViewModel(
    private val photoPickerRepo: PhotoQuery,
    val config: PhotoPickerConfig
) : ViewModel() {
    private val _photos = MutableStateFlow<List<Photo>>(emptyList())

    val photos: StateFlow<List<Photo>> = _photos.asStateFlow()

    var sampleSaved = false
    var imageSource: Deferred<String?>? = null

    /**
     * This list always has a single entry, whose image id is set only for a resource source and is
     * null for file or URI sources.
     */
    val photoList by lazy {
        listOf(
            Photo(
                1, "", when (val source = config.uiConfig.imageSource) {
                    is ImageSource.ResourceImageSource -> source.resourceId
                    is ImageSource.FileImageSource -> null
                    is ImageSource.UriImageSource -> null
                }, true
            )
        )
    }

    /**
     * Once sampleSaved is true, the cached file path is returned; before that, it waits on
     * imageSource, or gives null when none was set.
     */
    suspend fun getSampleImagePath(context: Context): String? {
        return if (sampleSaved) {
            getSampleImageFile(context).absolutePath
        } else {
            imageSource?.await()
        }
    }

    fun getSampleImageFile(context: Context): File {
        return if (config.uiConfig.imageSource is ImageSource.UriImageSource) {
            File(null as String?)
        } else {
            // The sample files share the "sampleImage" cache subdirectory, which is created on
            // first use.
            val file = File(context.cacheDir, "sampleImage")
            if (!file.exists()) {
                file.mkdirs()
            }

            File(
                file, when (val src = config.uiConfig.imageSource) {
                    is ImageSource.ResourceImageSource -> {
                        // The formatted resource id is part of the file name, so each resource
                        // gets its own cached file.
                        FormatUtil.concat("sample_image(", src.resourceId.let { resId -> ResourceNameFormatter.format(resId, "resource_") }, ").jpg")
                    }

                    is ImageSource.FileImageSource -> {
                        throw NullPointerException()
                    }

                    is ImageSource.UriImageSource -> {
                        throw NullPointerException()
                    }
                }
            )
        }
    }
}
