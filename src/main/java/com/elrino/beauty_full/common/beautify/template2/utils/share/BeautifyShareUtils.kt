/*
 * Android intent helpers and Facebook SDK helpers that carry out the actual sharing for
 * BeautifyShareImageToSocialManager. The generic path builds an ACTION_SEND intent with the image
 * as EXTRA_STREAM and optional EXTRA_TEXT. It either wraps that intent in a chooser when no
 * package is given, or pins it to one package after checkAppInstall confirms that package through
 * PackageManager. Facebook content is wrapped in a ShareDialog with a hashtag taken from appLink,
 * and is shown only if the Facebook app is installed and the dialog accepts the content. Each
 * refusal ends in a Toast rather than an exception.
 */
package com.elrino.beauty_full.common.beautify.template2.utils.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import com.elrino.beauty_full.common.beautify.template2.utils.share.BeautifyShareImageToSocialManager.Companion.FACEBOOK_APPLICATION_ID
import com.elrino.beauty_full.common.beautify.template2.utils.share.BeautifyShareImageToSocialManager.Companion.MESSAGE_APPLICATION_ID_1
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog

/**
 * The chooser lets the user pick any app that handles the type, so no install check is made here;
 * a null text just omits EXTRA_TEXT.
 */
private fun Activity.shareContent(uri: Uri, text: String?, mine: String) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    if (text != null) {
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    }
    shareIntent.type = mine
    startActivity(Intent.createChooser(shareIntent, "Share"))
}

/**
 *
 * SHARE IMAGE
 *
 */
fun Activity.shareBitmapToFacebook(
    bitmap: Bitmap,
    hashtagValue: String = BeautifyShareImageToSocialManager.appLink
) {
    // The photo is built from the in-memory Bitmap; hashtagValue defaults to Companion.appLink,
    // which is evaluated at call time.
    val fbPhoto = SharePhoto.Builder()
        .setBitmap(bitmap)
        .build()
    val fbHashTag = ShareHashtag.Builder()
        .setHashtag(hashtagValue)
        .build()

    shareContentToFacebook(
        shareContent = ShareMediaContent.Builder()
            .addMedium(fbPhoto)
            .setShareHashtag(fbHashTag)
            .build()
    )
}

/**
 * With photo true the Uri becomes a SharePhoto image URL; with photo false it is sent as a local
 * video. The manager relies on the default.
 */
fun Activity.shareUriToFacebook(uri: Uri, photo: Boolean = true) {
    val fbHashTag = ShareHashtag.Builder()
        .setHashtag(BeautifyShareImageToSocialManager.appLink)
        .build()
    if (photo) {
        val fbPhoto = SharePhoto.Builder()
            .setImageUrl(uri)
            .build()
        shareContentToFacebook(
            shareContent = ShareMediaContent.Builder()
                .addMedium(fbPhoto)
                .setShareHashtag(fbHashTag)
                .build()
        )
    } else {
        val fbVideo = ShareVideo.Builder()
            .setLocalUrl(uri)
            .build()
        shareContentToFacebook(
            shareContent = ShareVideoContent.Builder()
                .setVideo(fbVideo)
                .setShareHashtag(fbHashTag)
                .build()
        )
    }
}


fun Activity.shareContentToFacebook(
    shareContent: ShareContent<*, *>
) {
    val shareDialog = ShareDialog(this)
    // Two gates: the Facebook package must be installed, and canShow must accept this content;
    // each failure shows its own short Toast.
    if (checkAppInstall(this, FACEBOOK_APPLICATION_ID)) {
        if (shareDialog.canShow(shareContent)) {
            shareDialog.show(shareContent)
        } else {
            Toast.makeText(
                this, this.getString(R.string.txt_it_was_interrupted),
                Toast.LENGTH_SHORT
            ).show()
        }
    } else {
        Toast.makeText(
            this, this.getString(R.string.txt_facebook_has_not_been_installed),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Activity.shareUriToSocial(
    application: String,
    uri: Uri,
    text: String?,
    mimeType: String,
) {
    // An empty id means any app: it delegates to the chooser path and skips the install check.
    if (application.isEmpty()) {
        shareContent(uri = uri, text = text, mine = mimeType)
        return
    }
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = mimeType
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    if (text != null) {
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    }
    // Even when the package is installed, startActivity can throw ActivityNotFoundException if
    // that package has no activity for ACTION_SEND with this MIME type.
    if (checkAppInstall(this, application)) {
        try {
            shareIntent.setPackage(application)
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            showActivityNotFoundMessage()
        }
    } else {
        showActivityNotFoundMessage()
    }
}


fun Activity.sharingToMessenger(
    uri: Uri,
    mimeType: String
) {
    // shareUriToSocial repeats this install check, so this outer check only decides which path
    // shows the not-installed message.
    if (checkAppInstall(
            activity = this,
            packageUri = MESSAGE_APPLICATION_ID_1
        )
    ) {
        this.shareUriToSocial(
            MESSAGE_APPLICATION_ID_1,
            uri,
            text = BeautifyShareImageToSocialManager.appLink,
            mimeType = mimeType
        )
    } else {
        showActivityNotFoundMessage()
    }

}

private fun checkAppInstall(activity: Activity, packageUri: String): Boolean {
    return try {
        val packageManager: PackageManager = activity.packageManager
        // getPackageInfo throws NameNotFoundException for an unknown package; any exception is
        // reported as not installed.
        packageManager.getPackageInfo(packageUri, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: java.lang.Exception) {
        false
    }
}

private fun Activity.showActivityNotFoundMessage() {
    // Posting to the UI thread lets this be called from a background thread without Toast failing.
    this.runOnUiThread {
        Toast.makeText(
            this,
            R.string.social_not_installed,
            Toast.LENGTH_LONG
        ).show()
    }
}
