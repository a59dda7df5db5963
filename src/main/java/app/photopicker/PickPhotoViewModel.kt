/*
 * Holds the picker's state: gallery folders, the current selection, and a photo stream that puts
 * one sample photo ahead of the first batch. The sample comes from the configured image source.
 * Its path is read from the cache file once sampleSaved is set, or otherwise by awaiting the
 * imageSource deferred. SaveSampleImageCoroutine writes that file and sets the flag.
 */
package app.photopicker

import android.content.Context
import androidx.lifecycle.ViewModel
import app.photopicker3.PhotoQuery
import app.photopicker3.emitFolderImages
import format.FormatUtil
import gallery.model.ImageFolder
import gallery.model.ImageSource
import gallery.model.Photo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import photopicker.config.PhotoPickerConfig
import resource.ResourceNameFormatter
import java.io.File

class PickPhotoViewModel(
    val photoPickerRepo: PhotoQuery,
    val config: PhotoPickerConfig
) : ViewModel() {
    private val _photos = MutableStateFlow<List<Photo>>(emptyList())

    val photos: StateFlow<List<Photo>> = _photos.asStateFlow()

    // The folders of the gallery (filled by loadFolder) and the photo picked on the grid.
    val folders = MutableStateFlow<List<ImageFolder>>(emptyList())
    val selectedPhotos = MutableStateFlow<List<Photo>?>(null)

    /**
     * The selection holds at most one photo, because each call replaces the list instead of adding
     * to it.
     */
    fun toggleSelection(photo: Photo) {
        selectedPhotos.value = listOf(photo)
    }

    /**
     * The photos of a folder (all folders when [id] is null), 50 at a time. The first batch comes
     * after the sample photo and is flagged; later batches follow half a second apart.
     */
    fun queryPhotoById(id: Int?): Flow<Pair<List<Photo>, Boolean>> = flow {
        var first = true
        flow { emitFolderImages(id, photoPickerRepo, 50) }
            .flowOn(Dispatchers.IO)
            .collect { images ->
                val photos = images.map { Photo(it.id, it.path, it.uri, false) }
                // Only the first batch gets the sample prefix and the true flag: batches of 50 and
                // 20 emit 51 items flagged true, then 20 flagged false.
                if (first) {
                    first = false
                    emit(Pair(photoList + photos, true))
                } else {
                    delay(500L)
                    emit(Pair(photos, false))
                }
            }
    }

    var sampleSaved = false
    var imageSource: Deferred<String?>? = null

    /**
     * Built once, on first access. The sample has id 1 and a true flag, and it carries a resource
     * id only for resource sources; other sources give null.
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

    suspend fun getSampleImagePath(context: Context): String? {
        // Before the save, this returns null if imageSource was never assigned.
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
            // Resource samples are stored under cacheDir/sampleImage with a name built from the
            // formatted resource id, so saving the same resource again overwrites the same file.
            val file = File(context.cacheDir, "sampleImage")
            if (!file.exists()) {
                file.mkdirs()
            }

            File(
                file, when (val src = config.uiConfig.imageSource) {
                    is ImageSource.ResourceImageSource -> {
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
