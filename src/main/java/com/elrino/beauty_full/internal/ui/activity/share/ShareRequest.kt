/*
 * A sealed share request. Its one case pairs a ShareMode with an activity held by weak reference.
 */
package com.elrino.beauty_full.internal.ui.activity.share

import android.app.Activity
import app.share.ShareMode
import java.lang.ref.WeakReference

sealed class ShareRequest {

    data class ShareImage(
        val activity: WeakReference<Activity>,
        val type: ShareMode,
    ) : ShareRequest()
}
