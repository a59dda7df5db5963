package com.elrino.beauty_full.common.enhance.internal.ui.dialog

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Serializable so it fits in a Bundle; only ServiceFailure sets its own negative label.
 */
enum class ActionResult(
    @StringRes  val title: Int,
    @StringRes val content: Int,
    @StringRes val action: Int,
    @StringRes val actionNegative: Int = 2131952472,
): Serializable {
    ShowAdsReward(2131952471, 2131952470, 2131952469),
    ServiceFailure(2131952475, 2131952474, 2131952473, 2131952476)
}
