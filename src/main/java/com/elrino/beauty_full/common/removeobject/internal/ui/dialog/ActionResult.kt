package com.elrino.beauty_full.common.removeobject.internal.ui.dialog

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Holds string resource ids for the dialog texts. It is Serializable so it can be passed in the
 * fragment's argument Bundle.
 */
internal enum class ActionResult(
    @StringRes val title: Int,
    @StringRes val content: Int,
    @StringRes val action: Int,
    @StringRes val actionNegative: Int = 2131952585
) : Serializable {
    ServiceFailed(
        2131952589,
        2131952588,
        2131952587,
        2131952586
    ),

    WatchAds(
        2131952593,
        2131952592,
        2131952590,
        2131952591
    )
}
