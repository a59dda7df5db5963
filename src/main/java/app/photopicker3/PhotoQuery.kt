/*
 * Builds a MIME type IN clause with one placeholder per type; for example, three types give IN
 * (?,?,?).
 */
package app.photopicker3

import android.content.Context
import android.provider.MediaStore

class PhotoQuery(
    val context: Context,
    val mineTypes: Array<String>,
) {
    val selection: String = buildString {
        append(MediaStore.Images.Media.MIME_TYPE).append(" IN (")
        append("? ".repeat(mineTypes.size).trimEnd().replace(" ", ","))
        append(")")
    }
}
