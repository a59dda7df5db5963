/*
 * Turns a tap on a share option into an outgoing share of the current image. The handler is passed
 * around as a (ShareMode) -> Unit, so each tap hands the chosen mode to invoke. invoke reports the
 * tap to the activity's shareLauncher, stores the mode in the view model's shareFlow and then
 * branches on it. Every branch reads the image from that flow's uri and does nothing when it is
 * null. The Facebook SDK dialog handles posts, and shareImage handles every other mode.
 */
package app.share2

import android.content.pm.PackageManager
import android.widget.Toast
import app.share.ShareMode
import app.share.shareImage
import com.elrino.beauty_full.R
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity
import com.elrino.beauty_full.internal.ui.activity.share.ShareRequest
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import appconfig.BaseCommonConfig as CommonConfig
import org.koin.core.context.GlobalContext
import java.lang.ref.WeakReference

/**
 * Keeps a strong reference to the activity for its own lifetime; only the request built per tap
 * wraps it in a WeakReference.
 */
class ShareEventHandler(private val activity: ShareActivity) : (ShareMode) -> Unit {
    override fun invoke(p1: ShareMode) {
        // The tap is reported before the shareFlow check, so it is reported even when nothing can
        // be shared.
        activity.shareLauncher.onItemTypeShareClicked(activity, p1.name)
        val viewModel = activity.viewModel
        val event = ShareRequest.ShareImage(activity = WeakReference(activity), type = p1)
        // With a null shareFlow the tap ends here, after only the launcher report above.
        viewModel.shareFlow?.apply {
            // The mode is stored before the weak reference is read, so it is updated even if the
            // share is then abandoned.
            mode = event.type
            // Shadows the activity property with the one read back from the weak reference; if
            // that reference has been cleared, the tap ends without sharing.
            val activity = event.activity.get() ?: return
            viewModel.shareFlow?.apply {
                when (mode) {
                    ShareMode.FACEBOOK_MESS -> {
                        uri?.let {
                            try {
                                // getPackageInfo throws when the package is not installed, and any
                                // exception is treated as not installed.
                                activity.packageManager
                                    .getPackageInfo("com.facebook.orca", PackageManager.GET_ACTIVITIES)
                            } catch (e: Exception) {
                                // The toast is posted to the main thread, and return@let then
                                // skips the shareImage call below.
                                activity.runOnUiThread(Runnable {
                                    Toast.makeText(activity, activity.getString(R.string.text_install_facebook_mess), Toast.LENGTH_SHORT).show()
                                })
                                return@let
                            }

                            // The share text comes from the CommonConfig resolved through Koin's
                            // GlobalContext, not from the service.shareText that the other
                            // shareImage branches use.
                            activity.shareImage(
                                it,
                                "com.facebook.orca",
                                GlobalContext.get().get<CommonConfig>().shareText
                            )
                        }
                    }
                    ShareMode.E_MESS -> {
                        uri?.let {
                            activity.shareImage(
                                it,
                                "",
                                service.shareText
                            )
                        }
                    }
                    ShareMode.GALLERY -> {
                        uri?.let {
                            activity.shareImage(
                                it,
                                "com.instagram.android",
                                service.shareText
                            )
                        }
                    }
                    ShareMode.FACEBOOK_POST -> {
                        uri?.let {
                            // The photo is given by URL from the flow's uri, and the config's
                            // shareText becomes the post's hashtag.
                            val content: SharePhotoContent = SharePhotoContent.Builder()
                                .addPhoto(
                                    SharePhoto.Builder()
                                        .setImageUrl(it)
                                        .build()
                                )
                                .setShareHashtag(
                                    ShareHashtag.Builder()
                                        .setHashtag(GlobalContext.get().get<CommonConfig>().shareText)
                                        .build()
                                )
                                .build()
                            val shareDialog =
                                ShareDialog(activity)

                            // The try yields true only if getPackageInfo returns, so also receives
                            // whether the package is installed.
                            try {
                                activity.packageManager
                                    .getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES)
                                true
                            } catch (e: Exception) { false }.also {
                                if (it) when {
                                    // canShow decides whether the dialog can display this content;
                                    // if it cannot, a toast takes the place of the share.
                                    shareDialog.canShow(content) -> {
                                        shareDialog.show(content)
                                    }
                                    else -> {
                                        Toast.makeText(activity, activity.getString(R.string.could_not_share_image_to_facebook), Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(activity, activity.getString(R.string.text_install_facebook_post), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    ShareMode.TWITTER -> {
                        uri?.let {
                            activity.shareImage(
                                it,
                                "com.twitter.android",
                                service.shareText
                            )
                        }
                    }
                }
            }
        }
    }
}
