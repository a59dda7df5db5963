package seipl.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException

/**
 * Decodes a picker image: a drawable resource id, a content/file uri or a file path. Null when it
 * cannot be read.
 */
fun decodeBitmap(context: Context, image: Any?): Bitmap? = when (image) {
    is Int -> BitmapFactory.decodeResource(context.resources, image)
    is Uri -> try {
        context.contentResolver.openInputStream(image)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: FileNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    }
    is String -> BitmapFactory.decodeFile(image)
    else -> null
}
