/*
 * Shares one image, given as a content Uri or a Bitmap, to the target chosen by
 * BeautifySocialType. execute dispatches to one private sharer per type. Each sharer uses imageUri
 * when it is set. Only when imageUri is null does it fall back to the Bitmap: it writes the Bitmap
 * to a file through FileUtils.createFileImageShare and exposes it with FileProvider, except for
 * Facebook, which takes the Bitmap directly. Instances come only from the nested Builder, and
 * setSocialType can retarget a built manager before execute is called again. The caption sent with
 * the image is appLink.
 */
package com.elrino.beauty_full.common.beautify.template2.utils.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.elrino.beauty_full.common.beautify.core.utils.FileUtils
import com.elrino.beauty_full.common.beautify.core.utils.KoinUtils
import org.koin.core.qualifier.named

class BeautifyShareImageToSocialManager private constructor(
    private var type: BeautifySocialType = BeautifySocialType.Default,
    private var imageUri: Uri? = null,
    private var bitmap: Bitmap? = null
) {

    /**
     * Cached on first use, so each manager runs the Koin lookups of the companion getter at most
     * once; the Facebook helpers read Companion.appLink themselves and resolve it again on each
     * call.
     */
    private val appLink by lazy { Companion.appLink }

    companion object {

        /**
         * Package names used both for the installed-app check and for Intent.setPackage in
         * shareUriToSocial.
         */
        const val TWITTER_APPLICATION_ID = "com.twitter.android"
        const val MESSAGE_APPLICATION_ID_1 = "com.facebook.orca"
        const val FACEBOOK_APPLICATION_ID = "com.facebook.katana"
        const val INSTAGRAM_APPLICATION_ID = "com.instagram.android"
        private const val MIME_TYPE_IMAGE = "image/*"

        // Resolves the "app_link" string resource; falls back to the app name when it is missing or empty.
        val appLink: String
            get() {
                // Koin must supply an Int string-resource id under the qualifier "app_link";
                // runCatching turns a failed getString into "" so the app_name fallback below
                // takes over.
                val appLinkRes = KoinUtils.getKoin().get<Int>(named("app_link"))
                val context = KoinUtils.getKoin().get<Context>()
                var link = runCatching { context.getString(appLinkRes) }.getOrNull() ?: ""
                // For example, a resource that is missing or resolves to "" yields the Koin
                // "app_name" string instead.
                if (link.isEmpty()) {
                    link = KoinUtils.getKoin().get<String>(named("app_name"))
                }
                return link
            }
    }

    private fun shareImageToTwitter(activity: Activity) {
        imageUri?.let {
            activity.shareUriToSocial(
                application = TWITTER_APPLICATION_ID,
                uri = it,
                text = appLink,
                mimeType = MIME_TYPE_IMAGE
            )
        } ?: run {
            bitmap?.let {
                // This return leaves shareImageToTwitter itself, so if no file is produced nothing
                // is shared and no message is shown.
                val file = FileUtils.createFileImageShare(it) ?: return
                // The authority is packageName + ".provider", so a FileProvider with that
                // authority must cover the directory the file is written to, or getUriForFile
                // throws IllegalArgumentException.
                val imageUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                activity.shareUriToSocial(
                    application = TWITTER_APPLICATION_ID,
                    uri = imageUri,
                    text = appLink,
                    mimeType = MIME_TYPE_IMAGE
                )
            }
        }
    }

    /**
     * Passing an empty application id makes shareUriToSocial open the system chooser instead of
     * targeting one package.
     */
    private fun shareImageToSocial(activity: Activity) {
        imageUri?.let {
            activity.shareUriToSocial(
                application = "",
                uri = it,
                text = appLink,
                mimeType = MIME_TYPE_IMAGE
            )
        } ?: run {
            bitmap?.let {
                val file = FileUtils.createFileImageShare(it) ?: return
                val imageUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                activity.shareUriToSocial(
                    application = "",
                    uri = imageUri,
                    text = appLink,
                    mimeType = MIME_TYPE_IMAGE
                )
            }
        }
    }

    /**
     * Facebook goes through the SDK ShareDialog rather than a raw intent, so the Bitmap branch
     * skips the temporary file.
     */
    private fun shareImageToFacebook(activity: Activity) {
        imageUri?.let {
            activity.shareUriToFacebook(
                uri = it
            )
        } ?: run {
            bitmap?.let {
                activity.shareBitmapToFacebook(
                    bitmap = it
                )
            }
        }
    }

    private fun shareImageToInstagram(activity: Activity) {
        imageUri?.let {
            activity.shareUriToSocial(
                application = INSTAGRAM_APPLICATION_ID,
                uri = it,
                text = appLink,
                mimeType = MIME_TYPE_IMAGE
            )
        } ?: run {
            bitmap?.let {
                val file = FileUtils.createFileImageShare(it) ?: return
                val imageUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                activity.shareUriToSocial(
                    application = INSTAGRAM_APPLICATION_ID,
                    uri = imageUri,
                    text = appLink,
                    mimeType = MIME_TYPE_IMAGE
                )
            }
        }

    }

    /**
     * No caption is passed here; sharingToMessenger adds appLink itself.
     */
    private fun shareImageToMessenger(activity: Activity) {
        imageUri?.let {
            activity.sharingToMessenger(
                uri = it,
                mimeType = MIME_TYPE_IMAGE
            )
        } ?: run {
            bitmap?.let {
                val file = FileUtils.createFileImageShare(it) ?: return
                val imageUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                activity.sharingToMessenger(
                    uri = imageUri,
                    mimeType = MIME_TYPE_IMAGE
                )
            }
        }
    }

    /**
     * Only affects later execute calls; the image source set by the Builder stays the same.
     */
    fun setSocialType(type: BeautifySocialType) {
        this.type = type
    }

    /**
     * One branch per BeautifySocialType value; if neither imageUri nor bitmap was set, every
     * branch returns without sharing.
     */
    fun execute(activity: Activity) {
        when (type) {
            BeautifySocialType.Default -> {
                shareImageToSocial(
                    activity = activity
                )
            }

            BeautifySocialType.Twitter -> {
                shareImageToTwitter(activity = activity)
            }

            BeautifySocialType.Facebook -> {
                shareImageToFacebook(activity = activity)
            }

            BeautifySocialType.Instagram -> {
                shareImageToInstagram(activity = activity)
            }

            BeautifySocialType.Messenger -> {
                shareImageToMessenger(activity = activity)
            }
        }
    }

    /**
     * Defaults to no image and the Default type; build does no validation, so a manager built
     * without a Uri or a Bitmap does nothing on execute.
     */
    class Builder {

        private var imageUri: Uri? = null
        private var bitmap: Bitmap? = null
        private var type: BeautifySocialType = BeautifySocialType.Default

        fun setImageUri(imageUri: Uri?): Builder {
            this.imageUri = imageUri
            return this
        }

        fun setBitmap(bitmap: Bitmap?): Builder {
            this.bitmap = bitmap
            return this
        }

        fun setSocialType(type: BeautifySocialType): Builder {
            this.type = type
            return this
        }

        fun build(): BeautifyShareImageToSocialManager {
            return BeautifyShareImageToSocialManager(
                imageUri = imageUri,
                bitmap = bitmap,
                type = type
            )
        }
    }

}
