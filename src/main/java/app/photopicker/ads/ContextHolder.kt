/*
 * Pairs an Android Context with a mutable string tag that starts empty.
 */
package app.photopicker.ads

import android.content.Context

class ContextHolder(
  val context: Context,
) {

  var tag: String = ""
}
