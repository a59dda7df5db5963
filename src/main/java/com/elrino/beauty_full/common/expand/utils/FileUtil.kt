/*
 * Saves bitmaps into named folders under the app cache directory, clears those folders, writes a
 * share PNG to the external storage root, and exports an image file into the public Pictures area.
 * Both cache-save methods build a target File and pass it to saveBitmapStream, which does the PNG
 * encoding. The download method reads the image at a path through BitmapUtil and can draw a
 * watermark on it. On Android Q and later it writes through a MediaStore row, and on older
 * versions it writes to a plain file exposed through a FileProvider URI. It reports the outcome
 * through its suspend success and failure callbacks.
 */
package com.elrino.beauty_full.common.expand.utils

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
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNUSED")
object FileUtil {
    const val PHOTO_CROPPED_FOLDER_NAME = "image_cropped"
    const val CLOTHES_CACHE_FOLDER = "clothes_cache_folder"
    const val ENHANCE_CACHE_FOLDER = "enhance_cache_folder"
    const val EXPAND_CACHE_FOLDER = "expand_cache_folder"
    const val REMOVE_OBJ_CACHE_FOLDER = "remove_obj_cache_folder"

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, so entries already
     * removed stay gone. When list() returns null, no children are visited and only the directory
     * itself is deleted, which fails if it still has contents. The result is that of deleting dir
     * itself.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * Resolves to "<cacheDir>/<folderName>". For example, "enhance_cache_folder" gives
     * <cacheDir>/enhance_cache_folder, and a name like "a/b" creates both levels. The mkdirs
     * result is ignored, so the returned File may not exist.
     */
    private fun getCacheFolder(context: Context, folderName: String): File {
        val cacheFolder = File(context.cacheDir.toString() + "/" + folderName)

        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }

        return cacheFolder
    }

    /**
     * Behaves the same as getCacheFolder but is public.
     */
    fun getImageFolder(context: Context, folderName: String): File {
        val cacheFolder = File(context.cacheDir.toString() + "/" + folderName)

        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }

        return cacheFolder
    }

    /**
     * Encodes as PNG and returns the same File on success. Returns null when opening, writing or
     * closing the stream throws an IOException.
     */
    private fun saveBitmapStream(bitmap: Bitmap, style: File): File? {
        return try {
            val fileOutputStream = FileOutputStream(style)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()

            style
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * getCacheFolder creates the folder first if it is missing. deleteDir then removes the folder
     * as well as its contents, so the next save recreates it.
     */
    fun cleanFolderData(context: Context, folderName: String) {
        val cacheFolder = getCacheFolder(context, folderName)
        if (cacheFolder.isDirectory) deleteDir(cacheFolder)
    }

    fun saveBitmapToCache(
        context: Context,
        bitmap: Bitmap,
        folderName: String,
        fileName: String = ""
    ): File? {
        // Without a name, each call gets a random UUID and calls cannot collide. A given name
        // overwrites any existing file with that name plus ".png".
        val name = fileName.ifEmpty { UUID.randomUUID().toString() }
        val cacheFolder = getCacheFolder(context, folderName)
        val styleResFile = File(cacheFolder, name + ".png")
        return saveBitmapStream(bitmap, styleResFile)
    }

    fun saveObjectRemovalBitmap(
        bitmap: Bitmap,
        context: Context,
        fileName: String,
        folderName: String,
    ): File? {
        // Any existing "<fileName>.jpg" in the folder is overwritten.
        val cacheFolder = getImageFolder(context, folderName)
        val styleResFile = File(cacheFolder, fileName + ".jpg")
        return saveBitmapStream(bitmap, styleResFile)
    }

    fun createFileImageShare(image: Bitmap): File? {
        // The whole image is encoded into memory before the file is touched.
        val bytes = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, bytes)

        // Uses a fixed name, so each call replaces the previous share file. createNewFile
        // returning false for an existing file is ignored and the bytes are still written.
        val file = File("${Environment.getExternalStorageDirectory()}${File.separator}image_share.png")

        try {
            file.createNewFile()
            val fo = FileOutputStream(file)
            fo.use { it.write(bytes.toByteArray()) }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return file
    }

    suspend fun download(
        context: Context,
        path: String,
        enableWatermark: Boolean,
        watermarkSource: Int,
        authority: String,
        isStandardQuality: Boolean = true,
        onDownloadSuccess: suspend (uri: Uri) -> Unit,
        onDownloadFailure: suspend (error: String?) -> Unit,
    ) {
        var imgUri: Uri? = null
        var imageOutStream: OutputStream? = null
        var datInStream: FileInputStream? = null
        try {
            // A path of "/x/cache/photo.png" gives the name "photo.png_<millis>" and the format
            // "png".
            val fileName =
                path.substring(path.lastIndexOf("/") + 1) + "_" + System.currentTimeMillis()
            val formatImage = path.substring(path.lastIndexOf(".") + 1)

            val imagesCollection =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val relativePath = Environment.DIRECTORY_PICTURES
            // Opening fails here if the path does not exist, before any MediaStore row is
            // inserted, and the catch below reports it.
            datInStream = withContext(Dispatchers.IO) {
                FileInputStream(path)
            }

            // From Android Q on, the image goes through MediaStore; before that it is written to the public folder directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(
                        MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension("png")
                    )
                    put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                }
                imgUri = context.contentResolver.insert(imagesCollection, contentValues)
                // This reports the failure; the null stream check below then stays silent, so the
                // failure callback runs once for one call.
                if (imgUri == null) {
                    onDownloadFailure.invoke("Uri is null")
                } else {
                    // openOutputStream can return null, which the imageOutStream check below
                    // handles.
                    imageOutStream = context.contentResolver.openOutputStream(imgUri)
                }
            } else {
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(
                        relativePath
                    ).absolutePath
                val image = File(imagesDir, fileName)
                imageOutStream = withContext(Dispatchers.IO) {
                    FileOutputStream(image)
                }
                // An empty authority falls back to the package name, so the FileProvider authority
                // becomes "<packageName>.provider". getUriForFile throws if no provider with that
                // authority covers the file.
                val packageName = authority.ifEmpty {
                    context.packageName
                }
                imgUri = FileProvider.getUriForFile(
                    context,
                    packageName + ".provider",
                    image
                )
            }
            if (imageOutStream != null) {
                // Decoding, watermarking and encoding run on the IO dispatcher. A missing source
                // bitmap is reported inside the block, and false is returned so the success
                // callback is skipped.
                val written = withContext(Dispatchers.IO) {
                    with(BitmapUtil) {
                        val source = loadBitmapFromCacheFile(path)
                        if (source != null) {
                            val bitmap = if (enableWatermark) {
                                source.drawWatermark(context, watermarkSource)
                            } else {
                                source
                            }
                            val quality = if (isStandardQuality) 80 else 100
                            bitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                quality,
                                imageOutStream!!
                            )
                            imageOutStream?.flush()
                            imageOutStream?.close()
                            true
                        } else {
                            onDownloadFailure("Bitmap is null")
                            false
                        }
                    }
                }
                // Returning here still runs the finally block.
                if (!written) return
                if (imgUri != null) {
                    onDownloadSuccess(imgUri)
                } else {
                    onDownloadFailure.invoke("Uri is null")
                }
            } else if (imgUri != null) {
                onDownloadFailure.invoke("imageOutStream is null")
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates to the caller instead of being reported as a
            // download failure.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            onDownloadFailure(e.toString())
        } finally {
            // Closes both streams on every exit path, including the early return and exceptions.
            withContext(Dispatchers.IO) {
                imageOutStream?.close()
                datInStream?.close()
            }
        }
    }
}
