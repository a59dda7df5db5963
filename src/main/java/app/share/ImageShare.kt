/*
 * Sends an image URI with ACTION_SEND. With an empty application name it shows a system chooser.
 * Otherwise it targets that package directly and posts ActivityRunnable to the UI thread if the
 * package is missing or cannot take the intent.
 */
package app.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

fun Activity.shareImage(
  uri: Uri,
  application: String,
  type: String?
) {
  val activity = this
  if (application.isEmpty()) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    if (type != null) intent.putExtra(Intent.EXTRA_TEXT, type)
    intent.type = "image/*"
    activity.startActivity(Intent.createChooser(intent, "Share"))
    return
  }
  val intent = Intent().apply {
    action = Intent.ACTION_SEND
    this.type = "image/*"
    putExtra(Intent.EXTRA_STREAM, uri)
    if (type != null) putExtra(Intent.EXTRA_TEXT, type)
  }
  
  // The target app must be installed before it can be sent the intent.
  try {
    // Any exception here, not just a missing-package error, counts as not installed.
    activity.packageManager.getPackageInfo(application, PackageManager.GET_ACTIVITIES)
  } catch (_: Exception) {
    activity.runOnUiThread(ActivityRunnable(activity, 1))
    return
  }
  try {
    intent.setPackage(application)
    activity.startActivity(intent)
  } catch (_: ActivityNotFoundException) {
    activity.runOnUiThread(ActivityRunnable(activity, 1))
  }
}
