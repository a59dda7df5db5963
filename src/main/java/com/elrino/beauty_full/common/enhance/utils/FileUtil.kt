/*
 * Manages image files: it creates named folders under the app cache directory, writes bitmaps into
 * them as PNG, deletes those folders recursively, and copies a cached image into the shared
 * Pictures collection. Cache writes first get their folder, which is created on demand, and then
 * go through saveBitmapStream, which returns the written file or null on an I/O error. download is
 * a suspend function that reports its result only through its onSuccess and onFailed callbacks,
 * and it rethrows coroutine cancellation instead of reporting it.
 */
package com.elrino.beauty_full.common.enhance.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

object FileUtil {

    const val PHOTO_CROPPED_FOLDER_NAME = "image_cropped"
    const val CLOTHES_CACHE_FOLDER = "clothes_cache_folder"
    const val EXPAND_CACHE_FOLDER = "expand_cache_folder"
    const val REMOVE_OBJ_CACHE_FOLDER = "remove_obj_cache_folder"
    const val ENHANCE_CACHE_FOLDER = "enhance_cache_folder"

    /**
     * Resolves cacheDir/folderName and creates it, with any missing parents, if it is absent. A
     * failed mkdirs is not checked here, so the problem shows up later when saveBitmapStream
     * returns null.
     */
    private fun getCacheFolder(context: Context, folderName: String): File {
        return File("${context.cacheDir}/${folderName}").apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * Same path and on-demand creation as getCacheFolder, but callers outside this object can use
     * it.
     */
    fun getImageFolder(context: Context, folderName: String): File {
        return File("${context.cacheDir}/${folderName}").apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * Returns the same file on success. An IOException, including FileNotFoundException when the
     * folder is missing, is logged and yields null.
     */
    private fun saveBitmapStream(bitmap: Bitmap, file: File): File? {
        return try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * getCacheFolder creates the folder first, so deleteDir removes the folder itself, not just
     * its contents. The next save recreates it.
     */
    fun cleanFolderData(context: Context, folderName: String) {
        val folder = getCacheFolder(context, folderName)
        if (folder.isDirectory) {
            deleteDir(folder)
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory. It returns false at
     * the first child that cannot be removed and leaves the remaining entries in place.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            dir.list()?.forEach { child ->
                val success = deleteDir(File(dir, child))
                if (!success) return false
            }
        }
        return dir.delete()
    }

    fun saveBitmapToCache(
        context: Context,
        bitmap: Bitmap,
        folderName: String,
        fileName: String = ""
    ): File? {
        val folder = getCacheFolder(context, folderName)
        // With the default empty fileName, a random UUID is used, so every call makes a new file.
        // A given name overwrites, for example fileName "a" always maps to folder/a.png.
        val name = fileName.ifEmpty { UUID.randomUUID().toString() }
        val cachedFile = File(folder, "${name}.png")
        return saveBitmapStream(bitmap, cachedFile)
    }

    fun createFileImageShare(image: Bitmap): File? {
        // The PNG is fully encoded in memory, then written to the fixed name image_share.png at
        // the external storage root. createNewFile returns false for an existing file, and
        // FileOutputStream then truncates it, so each call replaces the previous image.
        val bs = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, bs)

        val f = File(Environment.getExternalStorageDirectory().toString() + File.separator + "image_share.png")
        try {
            f.createNewFile()
            FileOutputStream(f).use { fo -> fo.write(bs.toByteArray()) }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return f
    }

    suspend fun download(
        context: Context,
        path: String,
        enableWatermark: Boolean,
        watermarkSource: Int,
        providerAuthority: String,
        isStandardQuality: Boolean = true,
        onSuccess: suspend (uri: Uri) -> Unit,
        onFailed: suspend (message: String) -> Unit
    ) {
        var imageOutStream: OutputStream? = null
        var uri: Uri? = null
        var fis: InputStream? = null
        try {
            // The display name is the last path segment plus the current millis, for example
            // /x/a.png at 1700 becomes a.png_1700.
            val filename = "${path.substringAfterLast("/")}_${System.currentTimeMillis()}"
            val resolver = context.contentResolver
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val relativePath = Environment.DIRECTORY_PICTURES
            fis = withContext(Dispatchers.IO) { FileInputStream(path) }

            // lưu bằng MediaStore cho android q trở lên
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val contentValues = ContentValues()
                contentValues.apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"))
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
                // A MediaStore row is inserted under Pictures with the PNG MIME type. The uri it
                // returns is the one later passed to onSuccess.
                uri = resolver.insert(contentUri, contentValues)
                if (uri == null) {
                    onFailed("Uri is null")
                    return
                } else {
                    imageOutStream = resolver.openOutputStream(uri)
                }
            } else {
                // Writes straight into the public Pictures directory. The uri comes from
                // FileProvider with the authority providerAuthority, or the package name when that
                // is empty, plus ".provider". If no matching provider is declared, getUriForFile
                // throws and onFailed receives the exception.
                val imagePath = Environment.getExternalStoragePublicDirectory(relativePath).absolutePath
                val imageFile = File(imagePath, filename)
                imageOutStream = withContext(Dispatchers.IO) { FileOutputStream(imageFile) }
                uri = FileProvider.getUriForFile(context, "${providerAuthority.ifEmpty { context.packageName }}.provider", imageFile)
            }

            if (imageOutStream == null) {
                onFailed("imageOutStream is null")
                return
            } else {
                // Decoding, the optional watermark and compression run on the IO dispatcher.
                // isStandardQuality picks quality 80 instead of 100. saved is false only when the
                // bitmap failed to load, and onFailed has already run in that case.
                val saved = withContext(Dispatchers.IO) {
                    val bitmap = BitmapUtil.loadBitmapFromCacheFile(path)
                    bitmap?.let { btp ->
                        val result = if (enableWatermark) BitmapUtil.drawWatermark(btp, context, watermarkSource) else btp
                        if (isStandardQuality) {
                            result.compress(Bitmap.CompressFormat.PNG, 80, imageOutStream!!)
                        } else {
                            result.compress(Bitmap.CompressFormat.PNG, 100, imageOutStream!!)
                        }
                        imageOutStream?.flush()
                        imageOutStream?.close()
                        true
                    }?: run {
                        onFailed("Bitmap is null")
                        false
                    }
                }
                if (!saved) return
                uri?.let { onSuccess.invoke(it) }?: run {
                    onFailed("Uri is null")
                    return
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            onFailed(e.toString())
        } finally {
            // This runs on every exit, including the early returns after onFailed, so the streams
            // opened above are closed on the IO dispatcher.
            withContext(Dispatchers.IO) {
                fis?.close()
                imageOutStream?.close()
            }
        }
    }

    /**
     * The caller's fileName is used unchanged, so saving the same name again overwrites the
     * earlier file.
     */
    fun saveObjectRemovalBitmap(bitmap: Bitmap, context: Context, fileName: String, folderName: String): File? {
        val folder = getImageFolder(context, folderName)
        val cachedFile = File(folder, "${fileName}.jpg")
        return saveBitmapStream(bitmap, cachedFile)
    }

}
