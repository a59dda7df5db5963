/*
 * Copies an image file into a timestamp-named file inside a folder named after
 * `appConfig.appName`, placed either under the public Downloads directory or under the app's cache
 * directory. Each public method works the same way: it builds the name with `generateFileName`,
 * makes sure the folder exists, and hands the copy to `copyFile`. `copyFile` does the I/O on
 * `Dispatchers.IO` and wraps any error in a `Result`, which the callers turn into the new path or
 * null.
 */
package com.elrino.beauty_full.common.beautify.core.data.repository

import android.content.Context
import android.os.Environment
import com.elrino.beauty_full.common.beautify.core.config.app.BaseAppConfig
import com.elrino.beauty_full.common.beautify.core.domain.repository.ImageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class ImageRepositoryImpl(
    private val appConfig: BaseAppConfig
) : ImageRepository {

    private suspend fun copyFile(sourceFilePath: String, destinationFile: File): Result<String> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Both streams are closed by `use` even when the copy throws, so a failed copy
                // does not leak file handles.
                FileInputStream(sourceFilePath).use { input ->
                    FileOutputStream(destinationFile).use { output ->
                        input.copyTo(output)
                    }
                }
                Result.success(destinationFile.path)
            } catch (e: Exception) {
                e.printStackTrace()
                // Callers call `getOrNull` on this, so an exception only reaches them as a null
                // path.
                Result.failure(e)
            }
        }

    private fun folderChild(parent: File, fileName: String): File {
        val innerFile = File(parent, fileName)
        // `mkdir` creates just this last level, and its boolean result is ignored, so the returned
        // `File` may still not exist.
        if (!innerFile.exists()) innerFile.mkdir()
        return innerFile
    }

    private fun generateFileName(sourceFilePath: String): String {
        val timeName = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
        val extensionName = File(sourceFilePath).name
        // The source file's whole name, not only its extension, follows the timestamp with no
        // separator: a source ".../photo.jpg" gives a name ending in "-SSSphoto.jpg".
        return timeName + extensionName
    }

    override suspend fun downloadImage(sourceFilePath: String): String? {
        val fileName = generateFileName(sourceFilePath)
        val publicDownloadLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        var downloadFolder = folderChild(publicDownloadLocation, appConfig.appName)
        // `mkdirs` also creates missing parents; `let` hands back the same `File`, so the variable
        // keeps pointing at this folder.
        if (!downloadFolder.exists()) downloadFolder = downloadFolder.mkdirs().let { downloadFolder }
        val destinationFile = File(downloadFolder, fileName)
        return copyFile(sourceFilePath, destinationFile).getOrNull()
    }

    override suspend fun downloadImageToInternal(sourceFilePath: String, context: Context): String? {
        val fileName = generateFileName(sourceFilePath)
        var downloadFolder = File(context.cacheDir, appConfig.appName)
        // The folder is created under `cacheDir`, so the copy stays inside the app's cache rather
        // than in shared storage.
        if (!downloadFolder.exists()) downloadFolder = downloadFolder.mkdirs().let { downloadFolder }
        val destinationFile = File(downloadFolder, fileName)
        return copyFile(sourceFilePath, destinationFile).getOrNull()
    }


    companion object {
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }
}
