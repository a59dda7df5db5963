/*
 * Generates an image from text options through ImageApi, downloads the result into the app cache
 * and returns its local absolute path. generateImageFromText runs all of this on the IO dispatcher
 * and prefixes relative paths with the image host before calling downloadToCache. Any error during
 * the request or the download is logged and gives a null result. A response without a data path
 * also gives null.
 */
package app.texttoimage

import android.app.Application
import android.util.Log
import api.service.ImageApi
import com.elrino.aigenerate.network.model.texttoimage.TextToImageOptions
import com.elrino.aigenerate.network.repository.texttoimage.TextToImageGeneratorRepository
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class TextToImageRepositoryImpl(
    private val context: Application,
    private val service: ImageApi,
) : TextToImageGeneratorRepository {
    override suspend fun generateImageFromText(options: TextToImageOptions): String? {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.generateImageFromText(options)
                // When response.data?.path is null the download is skipped, so path stays null and
                // null is returned after logging.
                val path = response.data?.path?.let { path ->
                    // Relative paths are resolved against the image host
                    val fullUrl = if (!path.startsWith("https://images.example/")) {
                        "https://images.example/" + path
                    } else {
                        path
                    }
                    downloadToCache(fullUrl)
                }
                Log.d("TextToImageGeneratorRepository", "Image path on device: $path")
                return@withContext path
            } catch (e: Throwable) {
                Log.e("TextToImageGeneratorRepository", "Generate text to image error: ${e.message}")
            }
            return@withContext null
        }
    }

    private suspend fun downloadToCache(url: String): String {
        return service.downloadImage(url).use { body ->
            val fileName = url.substringAfterLast('/').ifEmpty { "cache.jpg" }
            // Files go to a texttoimage folder under cacheDir, created on first use. The name is
            // the last URL segment, so a URL ending in a/b.png saves as b.png, and a URL ending in
            // a slash falls back to cache.jpg.
            val directory = File(context.cacheDir, "texttoimage")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // An existing file with the same name is overwritten, because FileOutputStream
            // truncates by default.
            val destinationFile = File(directory, fileName)
            val outputStream = FileOutputStream(destinationFile)
            // A failed copy deletes the partial file, and the stream is closed either way.
            // getOrThrow then rethrows the copy error, which reaches the catch in
            // generateImageFromText.
            val result = runCatching {
                body.byteStream().copyTo(outputStream)
            }
            if (result.isFailure) {
                destinationFile.delete()
            }
            outputStream.close()
            result.getOrThrow()
            return@use destinationFile.absolutePath
        }
    }
}
