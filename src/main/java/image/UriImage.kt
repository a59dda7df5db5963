/*
 * Decodes the uri's bitmap once per uri and draws it with the given scale, rotation, color filter
 * and quality. When the stream cannot be opened or decoded, it draws the error painter, else the
 * placeholder, else nothing.
 */
package image

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

/**
 * Draws the image behind a content or file uri, or the error painter (if any) while it cannot be
 * read.
 */
@Composable
fun UriImage(
    uri: Uri,
    modifier: Modifier,
    contentDescription: String?,
    placeholder: Painter?,
    error: Painter?,
    contentScale: ContentScale,
    rotationDegrees: Float,
    colorFilter: ColorFilter?,
    filterQuality: Int,
) {
    val context = LocalContext.current
    // Keyed on uri only: a recomposition with the same uri reuses the decoded bitmap, and a new
    // uri decodes again.
    val bitmap = remember(uri) {
        // An exception while opening or decoding, a null stream and data BitmapFactory cannot
        // decode all end as a null bitmap.
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()?.asImageBitmap()
    }
    if (bitmap != null) {
        // filterQuality 0 maps to Low and any other value to High.
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            modifier = modifier.rotate(rotationDegrees),
            contentScale = contentScale,
            colorFilter = colorFilter,
            filterQuality = if (filterQuality == 0) FilterQuality.Low else FilterQuality.High,
        )
    } else {
        (error ?: placeholder)?.let {
            // The fallback painter is drawn without rotation or color filter.
            Image(painter = it, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
        }
    }
}
