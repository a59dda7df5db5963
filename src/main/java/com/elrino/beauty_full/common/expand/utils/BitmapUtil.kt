/*
 * Loads, decodes, scales, crops, rotates, watermarks and saves Android bitmaps. Most loaders call
 * Glide's blocking submit().get() or BitmapFactory inside withContext(Dispatchers.IO), so the
 * suspend functions can be called from the main thread. The other loaders block the calling thread
 * or deliver through callbacks. resize() decodes a downsampled bitmap and passes the EXIF
 * orientation from getOrientation() to rotateBitmap(). download() draws an optional logo and
 * writes the picture to MediaStore on Android Q and later, or to the public Pictures folder on
 * older versions. The object holds no state, so calls can run in any order.
 */
package com.elrino.beauty_full.common.expand.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.Size
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import android.content.ContentValues
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import com.elrino.beauty_full.common.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max

object BitmapUtil {

    /** centerCropBitmap for a view's pixel size. */
    fun centerCropBitmap(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap =
        centerCropBitmap(source, targetWidth.toFloat(), targetHeight.toFloat())

    /** centerInsideBitmap for a view's pixel size. */
    fun centerInsideBitmap(image: Bitmap, w: Int, h: Int): Bitmap =
        centerInsideBitmap(image, w.toFloat(), h.toFloat())

    /** The watermark drawn on a copy of source (Bitmap.drawWatermark in call form). */
    @JvmName("drawWatermarkOn")
    fun drawWatermark(source: Bitmap, context: Context, drawableRes: Int): Bitmap =
        source.drawWatermark(context, drawableRes)

    /**
     * Glide's get() blocks the IO thread until the bitmap is ready at the requested size. Any
     * exception is logged and gives null instead of being thrown.
     */
    suspend fun loadImageFromUrl(context: Context, url: String, drawableError: Int?, size: Size): Bitmap? =
        withContext(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            try {
                bitmap = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .error(drawableError)
                    .submit(size.width, size.height)
                    .get()
            } catch (e: Exception) {
                Log.e("BitmapUtil", "loadImageFromUrl", e)
            }
            bitmap
        }

    /**
     * Decodes the image at uri with a power-of-two downsampling and then applies its EXIF
     * orientation. It returns null if any step throws.
     */
    suspend fun resize(context: Context, uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val options = BitmapFactory.Options()
            // This first pass only fills outWidth and outHeight; no pixels are allocated. Each
            // pass needs a new stream because a decoded stream cannot be read again.
            options.inJustDecodeBounds = true
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }

            val imageHeight = options.outHeight
            val imageWidth = options.outWidth

            var scale = 1
            var width = imageWidth
            var height = imageHeight
            // Halves both sides while both halves stay at least 1280. For example, 5000x4000
            // becomes 2500x2000 with scale 2, then stops because 1250 < 1280. The result is
            // inSampleSize 2. Images under 2560 on either side keep scale 1.
            while (width / 2 >= 1280 && height / 2 >= 1280) {
                width /= 2
                height /= 2
                scale *= 2
            }

            val options1 = BitmapFactory.Options().apply {
                inSampleSize = scale
            }
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options1) }
            bitmap?.let {
                // A third stream is opened just to read the EXIF tag. rotateBitmap may recycle the
                // decoded bitmap and return a new one.
                it.rotateBitmap(context.contentResolver.openInputStream(uri).use { stream -> getOrientation(stream) })
            }
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Overwrites the file at path with JPEG quality 100 and returns compress()'s result.
     * Exceptions from opening the file propagate to the caller.
     */
    suspend fun saveBitmapToFile(bitmap: Bitmap, path: String): Boolean = withContext(Dispatchers.IO) {
        FileOutputStream(File(path)).use {
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                it
            )
        }
    }

    /**
     * Reads the EXIF "Orientation" tag, which is 0 when the tag is absent. An IOException while
     * parsing also gives 0, and rotateBitmap treats 0 as "leave unchanged".
     */
    fun getOrientation(stream: InputStream?): Int = try {
        ExifInterface(stream!!).getAttributeInt("Orientation", 0)
    } catch (e: IOException) {
        e.printStackTrace()
        0
    }

    /**
     * Scales source uniformly so it covers the whole target, centers it, and lets the canvas clip
     * the overflow. For example, a 200x100 source into 100x100 gives scale max(0.5, 1) = 1. The
     * destination rect is left -50 to right 150, so 50 px is cut from each side.
     */
    fun centerCropBitmap(source: Bitmap, targetWidth: Float, targetHeight: Float): Bitmap {
        val sourceWidth = source.width.toFloat()
        val sourceHeight = source.height.toFloat()
        val scale = max(targetWidth / sourceWidth, targetHeight / sourceHeight)

        val scaledWidth = sourceWidth * scale
        val scaledHeight = sourceHeight * scale
        val left = (targetWidth - scaledWidth) / 2.0f
        val top = (targetHeight - scaledHeight) / 2.0f

        val destinationRect = RectF(left, top, left + scaledWidth, top + scaledHeight)

        // The output keeps the source's pixel config and is exactly the target size truncated to
        // whole pixels.
        val centerCroppedBitmap = createBitmap(targetWidth.toInt(), targetHeight.toInt(), source.config!!)
        val canvas = Canvas(centerCroppedBitmap)
        canvas.drawBitmap(source, null, destinationRect, null)

        return centerCroppedBitmap
    }

    /**
     * Scales image so it fits inside w x h while keeping its aspect ratio. The result touches the
     * box on one axis.
     */
    fun centerInsideBitmap(image: Bitmap, w: Float, h: Float): Bitmap {
        var resultImage = image
        // A zero or negative box returns the same instance unscaled.
        if (h <= 0f || w <= 0f) return resultImage

        val imageResolution = resultImage.width.toFloat() / resultImage.height
        val viewResolution = w / h

        val newWidth: Float
        val newHeight: Float

        // If the box is relatively wider than the image, height is the limit; otherwise width is.
        // For example, a 400x200 image (ratio 2) in 100x100 (ratio 1) takes the else branch and
        // gives 100x50.
        if (viewResolution > imageResolution) {
            newWidth = h * imageResolution
            newHeight = h
        } else {
            newWidth = w
            newHeight = w / imageResolution
        }

        resultImage = resultImage.scale(newWidth.toInt(), newHeight.toInt(), filter = true)
        return resultImage
    }

    /**
     * Re-encodes the image at link into shared Pictures storage and optionally stamps the logo
     * resource first. The outcome is reported only through the callbacks: onSuccess with the saved
     * Uri, or onFail with a message. Exceptions are caught and passed to onFail as text.
     */
    suspend fun download(
        context: Context,
        link: String,
        isAddLogo: Boolean,
        logo: Int,
        authority: String,
        isForceLightTheme: Boolean = true,
        onSuccess: suspend (Uri?) -> Unit,
        onFail: suspend (String) -> Unit,
    ) {
        var bitmap: Bitmap? = null
        try {
            var savedImageURI: Uri? = null
            val currentTime = System.currentTimeMillis()
            // The display name is the last path segment plus the current millis. For example,
            // ".../photo.jpg" becomes "photo.jpg_<millis>", so repeated saves do not collide.
            val fileName = "${link.substring(link.lastIndexOf("/") + 1)}_${currentTime}"
            // Everything after the last dot. It drives the MIME type and the later choice between
            // JPEG and PNG.
            val extension = link.substring(link.lastIndexOf(".") + 1)

            val relativeLocation = Environment.DIRECTORY_PICTURES
            val collection =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            bitmap = withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(link)
            }
            var fos: OutputStream? = null
            // On Q and later, a MediaStore row is inserted under RELATIVE_PATH Pictures and its
            // output stream is written. A null insert result ends the call with onFail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues =
                    ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(
                            MediaStore.MediaColumns.MIME_TYPE,
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(extension),
                        )
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            relativeLocation,
                        )
                    }
                val contentResolver = context.contentResolver
                savedImageURI = context.contentResolver.insert(collection, contentValues)
                if (savedImageURI == null) {
                    onFail("Uri is null")
                    return
                } else {
                    fos = contentResolver.openOutputStream(savedImageURI)
                }
            } else {
                // On older versions, the file goes straight into the public Pictures directory.
                // The Uri is built through FileProvider with the authority "<authority or package
                // name>.provider", which must match a provider the app declares.
                val imagesDir = Environment.getExternalStoragePublicDirectory(
                    relativeLocation,
                ).absolutePath

                val file = File(imagesDir, fileName)
                fos = withContext(Dispatchers.IO) {
                    FileOutputStream(file)
                }
                savedImageURI =
                    FileProvider.getUriForFile(
                        context,
                        "${if (authority.isEmpty()) context.packageName else authority}.provider",
                        file,
                    )
            }
            if (fos != null) {
                val compressed = fos.use { withContext(Dispatchers.IO) {
                    // Glide loads link again. The copy makes it a mutable ARGB_8888 bitmap,
                    // because Canvas can only draw onto a mutable bitmap.
                    val image = Glide.with(context).asBitmap().load(link).submit().get()
                        .copy(Bitmap.Config.ARGB_8888, true)
                    // The logo is drawn only when both flags are true. Its top-left corner sits
                    // 310 px from the right edge and 76 px from the bottom edge.
                    if (isAddLogo && isForceLightTheme) {
                        Canvas(image).drawBitmap(
                            BitmapFactory.decodeResource(
                                context.resources,
                                logo,
                            ),
                            image.width.minus(300).toFloat() - 10,
                            image.height.minus(66).toFloat() - 10,
                            null,
                        )
                    }
                    // Only an extension of exactly "jpg" gives JPEG. Any other, such as "jpeg" or
                    // "png", is encoded as PNG at quality 100.
                    val result = image.compress(
                        if (link.substring(link.lastIndexOf(".") + 1) == "jpg") Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG,
                        100,
                        fos!!,
                    )
                    if (result) {
                        fos?.flush()
                    } else {
                        onFail("Failed to compress bitmap")
                    }
                    result
                } }
                // A failed compress has already reported onFail inside the block, so returning
                // here keeps onSuccess from also running.
                if (!compressed) return

                savedImageURI?.let {
                    onSuccess(it)
                } ?: run {
                    onFail("Uri is null")
                }
            } else {
                onFail("imageOutStream is null")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFail(e.toString())
        } finally {
            // Recycles the bitmap decoded at the start, whether the save succeeded or failed.
            withContext(Dispatchers.IO) {
                bitmap?.recycle()
            }
        }
    }


    /**
     * Returns a new ARGB_8888 copy of bitmap with R.drawable.logo_face_swap drawn at the
     * bottom-right. The input bitmap is not modified.
     */
    suspend fun drawLogoOnBitmap(context: Context, bitmap: Bitmap): Bitmap {
        return withContext(Dispatchers.IO) {
            val logo = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.logo_face_swap,
            )
            val resultBitmap = createBitmap(bitmap.width, bitmap.height)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(
                bitmap,
                0f,
                0f,
                null,
            )
            // The logo's top-left corner is placed at (width - 310, height - 76). For example, it
            // lands at (690, 424) on a 1000x500 image. Any part of the logo past the edges is
            // clipped.
            canvas.drawBitmap(
                logo,
                bitmap.width.minus(300).toFloat() - 10,
                bitmap.height.minus(66).toFloat() - 10,
                null,
            )
            return@withContext resultBitmap
        }
    }

    /**
     * Synchronous decode of a content Uri at full size. A null uri, a missing stream or any
     * exception gives null.
     */
    fun loadBitmapFromUri(
        uri: Uri?,
        context: Context,
    ): Bitmap? {
        uri ?: return null
        return try {
            val contentResolver = context.contentResolver
            val inputStream = contentResolver.openInputStream(uri)
            inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A missing file or a read error is printed and gives null. close() in finally can still
     * throw, which is why IOException is declared.
     */
    @Throws(IOException::class)
    fun loadBitmapFromCacheFile(filePath: String): Bitmap? {
        var out: FileInputStream? = null
        var bitmap: Bitmap? = null
        try {
            out = FileInputStream(filePath)
            bitmap = BitmapFactory.decodeStream(out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
        return bitmap
    }

    /**
     * Starts an asynchronous Glide load and returns immediately. The result arrives through the
     * callbacks, and every callback defaults to doing nothing.
     */
    fun loadImageBitmapFromPath(
        context: Context,
        path: String,
        onResourceReady: (Bitmap) -> Unit = {},
        onLoadCleared: () -> Unit = {},
        onLoadFailed: () -> Unit = {}
    ) {
        val glide = Glide.with(context).asBitmap()
            .load(path)
        glide.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                onResourceReady.invoke(resource)
            }

            // Glide calls this when it releases the bitmap. After that, whoever received it in
            // onResourceReady should stop drawing it.
            override fun onLoadCleared(placeholder: Drawable?) {
                onLoadCleared.invoke()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onLoadFailed.invoke()
            }

        })
    }

    /**
     * Loads at the original size, first passing the path as a string and then, if that throws, as
     * a File. A second failure propagates to the caller.
     */
    suspend fun loadBitmapFromFile(context: Context, filePath: String): Bitmap {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(filePath)
                    .submit()
                    .get()
            } catch (e: Exception) {
                Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(File(filePath))
                    .submit()
                    .get()
            }
        }
    }

    /**
     * Requests a size x size target from Glide. Glide's default downsampling decides the exact
     * output dimensions within that box.
     */
    suspend fun loadBitmapFromFile(context: Context, filePath: String, size: Int): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(filePath)
                .submit(size, size)
                .get()
        }
    }

    /**
     * Not a suspend function: Glide's blocking get() runs on the caller's thread. The default Size
     * uses Target.SIZE_ORIGINAL, which asks for the resource's own dimensions.
     */
    fun getBitmapFromDrawable(
        context: Context,
        @DrawableRes res: Int,
        size: Size = Size(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    ): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(res).submit(size.width, size.height).get()
        } catch (e: Exception) {
            // If Glide throws, the drawable is rasterized directly at its intrinsic size. The
            // result is null only when the resource cannot be resolved as a drawable.
            ContextCompat.getDrawable(
                context, res
            )?.toBitmap()
        }
    }

    /**
     * Returns a copy of the receiver with the logo scaled to 30% of its width, centered
     * horizontally, and raised 4.8% of the height above the bottom edge. The receiver itself is
     * left untouched.
     */
    fun Bitmap.drawWatermark(
        context: Context,
        drawableRes: Int,
    ): Bitmap {
        // If the logo cannot be loaded, the receiver is returned as is, so callers cannot rely on
        // getting a new instance.
        val logo = getBitmapFromDrawable(context, drawableRes) ?: return this

        // The logo height scales by the same factor as its width. For example, a 1000 px wide
        // image gives widthCrop 300. A 200x50 logo then gives heightLogo 50 * 300 / 200 = 75,
        // drawn at x = 500 - 150 = 350 and, for height 1000, at y = 1000 - 75 - 48 = 877.
        val widthCrop = width * 0.3f
        val heightLogo = logo.height * widthCrop / logo.width

        val resizeLogo = resizeBitmap(logo, widthCrop, heightLogo)

        val result = createBitmap(width, height, config!!)

        val canvas = Canvas(result)
        canvas.drawBitmap(this, 0f, 0f, null)
        canvas.drawBitmap(
            resizeLogo,
            width / 2f - widthCrop / 2,
            height.toFloat() - heightLogo - height * 0.048f,
            null,
        )

        return result
    }

    /**
     * Stretches bitmap to newWidth x newHeight with filtering; the two axes are scaled
     * independently. For example, 200x50 to 300x75 uses scale factors of 1.5 and 1.5.
     */
    fun resizeBitmap(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        val cloneBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val w = cloneBitmap.width.toFloat()
        val h = cloneBitmap.height.toFloat()
        // A zero or negative target size returns the input instance without copying.
        return if (newWidth > 0 && newHeight > 0) {
            val matrix = Matrix().apply { postScale(newWidth / w, newHeight / h) }
            Bitmap.createBitmap(cloneBitmap, 0, 0, w.toInt(), h.toInt(), matrix, true)
        } else {
            bitmap
        }
    }

    /**
     * Fits image inside w x h, keeping its aspect ratio. For example, a 300x600 image (ratio 0.5)
     * in a 200x200 box has a larger box ratio, so it becomes 100x200. A zero or negative box
     * returns the input.
     */
    fun scaleBitmapFitByResolution(image: Bitmap, w: Float, h: Float): Bitmap {
        var resultImage = image
        if (h <= 0 || w <= 0) return resultImage

        val imageResolution = resultImage.width.toFloat() / resultImage.height
        val viewResolution = w / h

        val newWidth: Float
        val newHeight: Float

        if (viewResolution > imageResolution) {
            newWidth = h * imageResolution
            newHeight = h
        } else {
            newWidth = w
            newHeight = w / imageResolution
        }

        resultImage = resultImage.scale(newWidth.toInt(), newHeight.toInt(), filter = true)
        return resultImage
    }

    /**
     * Same aspect-preserving fit as above: for example, an 800x400 image in a 200x200 box becomes
     * 200x100.
     */
    fun scaleBitmapFitBySize(image: Bitmap, w: Float, h: Float): Bitmap {
        var resultImage = image
        if (h <= 0 || w <= 0) return resultImage

        val imageResolution = resultImage.width.toFloat() / resultImage.height
        val viewResolution = w / h

        val newWidth: Float
        val newHeight: Float

        if (viewResolution > imageResolution) {
            newWidth = h * imageResolution
            newHeight = h
        } else {
            newWidth = w
            newHeight = w / imageResolution
        }

        resultImage = resultImage.scale(newWidth.toInt(), newHeight.toInt(), filter = true)
        return resultImage
    }

    /**
     * Unlike the first overload, failures propagate to the caller. When targetDimension is set, it
     * overrides size with a square target of that side.
     */
    suspend fun loadImageFromUrl(
        context: Context,
        path: String,
        size: Size = Size(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL),
        targetDimension: Int? = null
    ): Bitmap {
        return withContext(Dispatchers.IO) {
            val bitmap = Glide.with(context).asBitmap().load(path).run {
                if (targetDimension != null) {
                    override(targetDimension).submit()
                } else {
                    submit(size.width, size.height)
                }
            }.get()
            return@withContext bitmap
        }
    }

    /**
     * Applies an EXIF orientation code to the receiver. Any code not listed, including 0 and
     * ORIENTATION_NORMAL, returns the receiver unchanged.
     */
    fun Bitmap.rotateBitmap(orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(
                -1f, 1f
            )

            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            // Rotating by 180 and then mirroring horizontally gives a vertical flip.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            // Transpose and transverse are a quarter turn followed by a horizontal mirror.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }

            else -> return this
        }
        try {
            val bmRotated = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
            // When a new bitmap is produced, the receiver is recycled, so callers must use only
            // the returned bitmap from then on.
            if (bmRotated != this) {
                recycle()
            }
            return bmRotated
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            return this
        }
    }

    /**
     * Scales the bitmap uniformly by scale on both axes. For example, 0.5 turns 400x200 into
     * 200x100. The input bitmap itself is not recycled.
     */
    fun scaleBitmap(bitmap: Bitmap, scale: Float): Bitmap {
        val cloneBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        return Bitmap.createBitmap(
            cloneBitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { setScale(scale, scale) }, true
        )
    }

    // default callbacks, as the shared lambda classes (BitmapProviderFunction/BitmapTransformFunction) reach them
    @JvmStatic
    fun emptyUnitAction(): Any = Unit

    /**
     * Ignores the bitmap and returns Unit.
     */
    @JvmStatic
    fun emptyBitmapConsumer(bitmap: Bitmap): Any = Unit
}
