/*
 * Turns the image path stored in the share view model's saved state into a shareable Uri. It tries
 * a FileProvider Uri for paths inside the app's package, then a MediaStore content Uri matched by
 * path, then a plain file Uri. It returns null if no path is stored or the file is missing.
 */
package app.share2

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import appconfig.BaseCommonConfig
import com.elrino.beauty_full.internal.ui.activity.share.ShareViewModel
import java.io.File
import org.koin.core.context.GlobalContext

internal class ImageUriLoader(
    private val viewModel: ShareViewModel
) {
    suspend fun load(): Uri? {
        val imagePath = viewModel.savedStateHandle.get<String>("key_image_path") ?: return null

        val mediaStoreHelper = viewModel.mediaStoreHelper
        val file = File(imagePath)
        if (!file.exists()) return null

        val context = mediaStoreHelper.context
        val packageName = context.packageName

        // Files belonging to the app's own package are shared through FileProvider
        if (imagePath.contains(packageName)) {
            // The test is a plain substring match on the package name, and the authority comes
            // from the BaseCommonConfig held by Koin.
            return FileProvider.getUriForFile(
                context,
                GlobalContext.get().get<BaseCommonConfig>().fileProviderAuthority,
                file
            )
        }

        // Try to find in MediaStore
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        val selection = MediaStore.Images.Media.DATA + " = ?"
        val selectionArgs = arrayOf(imagePath)
        val sortOrder = null

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = mediaStoreHelper.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        // use closes the cursor even on the early return, and a null cursor or no matching row
        // falls through to the file Uri.
        cursor?.use {
            if (it.moveToFirst()) {
                val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                // For example, an _ID of 42 yields the external images content Uri ending in /42.
                return ContentUris.withAppendedId(uri, id)
            }
        }

        // Fallback to File URI
        return Uri.fromFile(file)
    }
}
