/*
 * Manages PNG bitmap files in named subfolders of the app cache directory and exports images to
 * the shared Pictures location. The cache helpers find or create a folder under cacheDir and write
 * bitmaps through one shared PNG writer, which returns null on IOException. cleanFolderData
 * removes a folder's whole tree. download reads an image from a file path, optionally watermarks
 * it, and writes it through MediaStore on Android 10+ or to a public file exposed via FileProvider
 * on older versions, reporting the outcome through its callbacks.
 */
package com.elrino.beauty_full.common.removeobject.utils

import com.elrino.beauty_full.common.enhance.utils.BitmapUtil
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtil {
    const val ENHANCE_CACHE_FOLDER = "enhance_cache_folder"
    const val PHOTO_CROPPED_FOLDER_NAME = "image_cropped"
    const val REMOVE_OBJ_CACHE_FOLDER = "remove_obj_cache_folder"
    const val EXPAND_CACHE_FOLDER = "expand_cache_folder"
    const val CLOTHES_CACHE_FOLDER = "clothes_cache_folder"
    /**
     * Deletes depth-first and stops at the first entry that fails to delete, returning false and
     * leaving the rest in place. A null listing is treated as having no children, so deleting the
     * directory itself is still attempted.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
        }
        return dir.delete()
    }

    fun getImageFolder(context: Context, folderName: String): File {
        // The mkdirs result is ignored, so the returned File may not exist if creation failed.
        val imageFolder = File(context.cacheDir.toString() + "/" + folderName)
        if (!imageFolder.exists()) {
            imageFolder.mkdirs()
        }
        return imageFolder
    }

    fun saveObjectRemovalBitmap(
        bitmap: Bitmap,
        context: Context,
        fileName: String,
        folderName: String,
        ): File? {
        // ".png" is appended to fileName, and an existing file with that name is overwritten.
        val bitmapFile = File(getImageFolder(context, folderName), "$fileName.png")
        return saveBitmapStream(bitmap, bitmapFile)
    }

    fun saveBitmapToCache(context: Context, bitmap: Bitmap, folderName: String, fileName: String = ""): File? {
        var fileName = fileName
        // An empty name is replaced by a random UUID so each call gets a new file, e.g. "" becomes
        // "<uuid>.png".
        if (fileName.isEmpty()) {
            fileName = UUID.randomUUID().toString()
        }
        val bitmapFile = File(getCacheFolder(context, folderName), "$fileName.png")
        return saveBitmapStream(bitmap, bitmapFile)
    }

    fun cleanFolderData(context: Context, folderName: String) {
        // getCacheFolder creates the folder if it is missing, so it is normally a directory here.
        // deleteDir removes the folder itself too, and the next getCacheFolder call recreates it.
        val imageFolder = getCacheFolder(context, folderName)
        if (imageFolder.isDirectory) {
            deleteDir(imageFolder)
        }
    }

    private fun getCacheFolder(context: Context, folderName: String): File {
        val imageFolder = File(context.cacheDir.toString() + "/" + folderName)
        if (!imageFolder.exists()) {
            imageFolder.mkdirs()
        }
        return imageFolder
    }

    private fun saveBitmapStream(bitmap: Bitmap, bitmapFile: File): File? {
        // Only an IOException leads to a null result. The stream is closed in finally on both
        // paths.
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(bitmapFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            return bitmapFile
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
        return null
    }

    @Throws(IOException::class)
    fun createFileImageShare(context: Context, image: Bitmap): File? {
        // The PNG is encoded in memory first and then written under a fixed name, so each share
        // overwrites the previous file.
        val bos = ByteArrayOutputStream()
        try {
            image.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image_share.png")
            FileOutputStream(file).use { fos -> fos.write(bos.toByteArray()) }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            bos.close()
        }
        return null
    }

    suspend fun download(
        context: Context,
        path: String,
        enableWatermark: Boolean,
        watermarkSource: Int,
        fileProviderAuthority: String,
        isStandardQuality: Boolean = true,
        onDownloadSuccess: suspend (Uri) -> Unit,
        onFailed: suspend (String) -> Unit,
    ) {
        var imageInputStream: InputStream? = null
        try {
            var downloadUri: Uri? = null
            val currentTime = System.currentTimeMillis()
            // The timestamp is appended after the full file name, including its extension. For
            // example, path "/c/a.png" at time 1700 gives displayName "a.png_1700" and extension
            // "png".
            val nameFile = currentTime

            val displayName = path.substring(path.lastIndexOf("/") + 1) + "_" + nameFile
            // If the path has no ".", lastIndexOf returns -1 and the whole path is used as the
            // extension.
            val extension = path.substring(path.lastIndexOf(".") + 1)
            val mediaImageContentUri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val folderLocation = Environment.DIRECTORY_PICTURES
            imageInputStream = withContext(Dispatchers.IO) {
                FileInputStream(path)
            }
            var imageOutStream: OutputStream? = null
            // RELATIVE_PATH and MediaStore insertion are used only from API 29. Older versions
            // write straight into the public directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+: insert the image into MediaStore
                val uriInsert: Uri?
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension),
                    )
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folderLocation)
                }
                val contentResolver = context.contentResolver
                uriInsert = context.contentResolver.insert(mediaImageContentUri, values)
                downloadUri = uriInsert
                // On this early return, the outer finally still closes imageInputStream.
                if (uriInsert == null) {
                    onFailed("Uri is null")
                    return
                } else {
                    imageOutStream = contentResolver.openOutputStream(uriInsert)
                }
            } else {
                val downloadsFolder =
                    @Suppress("DEPRECATION")
                    Environment.getExternalStoragePublicDirectory(
                        folderLocation,
                    )
                // The file is created in the public Pictures directory under the same displayName
                // used for MediaStore.
                val image = File(downloadsFolder.absolutePath, displayName)
                imageOutStream = withContext(Dispatchers.IO) {
                    FileOutputStream(image)
                }
                downloadUri =
                    FileProvider.getUriForFile(
                        context,
                        fileProviderAuthority.ifEmpty { context.packageName } + ".provider",
                        image,
                    )
            }

            if (imageOutStream != null) {
                var saved = false
                withContext(Dispatchers.IO) {
                    try {
                        // The bitmap is decoded from path by BitmapUtil, and this block runs on
                        // the IO dispatcher. This means onFailed at 207 is also invoked there.
                        val bitmap = BitmapUtil.loadBitmapFromCacheFile(path)
                        if (bitmap != null) {
                            val finalBitmap = if (enableWatermark) {
                                BitmapUtil.drawWatermark(
                                    bitmap,
                                    context,
                                    watermarkSource,
                                )
                            } else {
                                bitmap
                            }
                            // Standard quality passes 80 to compress, otherwise 100.
                            val compressQuality = if (isStandardQuality) 80 else 100
                            finalBitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                compressQuality,
                                imageOutStream!!,
                            )
                            imageOutStream?.flush()
                            saved = true
                        } else {
                            onFailed("Bitmap is null")
                        }
                    } finally {
                        // When nothing was saved, because the bitmap was null or an exception was
                        // thrown, the output is closed and downloadUri is deleted through the
                        // content resolver. This removes the entry created before writing.
                        imageOutStream?.close()
                        if (!saved) {
                            downloadUri?.let { context.contentResolver.delete(it, null, null) }
                        }
                    }
                }
                // Success is reported only when the bitmap was written and a URI exists. An
                // unsaved result with a null bitmap has already been reported inside the IO block.
                if (saved && downloadUri != null) {
                    onDownloadSuccess(downloadUri)
                } else if (saved) {
                    onFailed("Uri is null")
                }
            } else {
                onFailed("imageOutStream is null")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually cancels instead of being reported
            // through onFailed.
            throw e
        } catch (e: Exception) {
            onFailed(e.message ?: "Unknown error occurred")
        } finally {
            // The input stream is closed on the IO dispatcher on every exit path, including the
            // early return and any exceptions.
            withContext(Dispatchers.IO) {
                imageInputStream?.close()
            }
        }
    }
}
