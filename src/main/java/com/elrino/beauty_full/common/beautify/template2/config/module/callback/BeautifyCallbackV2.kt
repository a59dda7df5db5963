/*
 * Gathers the handlers a beautify screen calls for closing, sharing, downloading, navigation,
 * style editing and option picks into one object passed as BaseCallbacks. The nullable handlers
 * must be checked before calling, and several others default to lambdas that do nothing.
 * onChangePhoto, the three style handlers, onGenBeautyClick and the back and download handlers
 * have no default and must be supplied.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.callback

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResultLauncher
import kotlin.Function3
import kotlin.Function5
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks

/**
 * Callbacks for handling beautify screen events
 */
class BeautifyCallbackV2(
    override val onDownloadComplete: ((String, Context) -> Unit)? = null,
    override val onClose: (Boolean) -> Unit = { },
    override val onShare: ((Context, String) -> Unit)? = null,
    override val onBackNavigation: ((Activity) -> Unit)? = null,
    override val onBackExitFromOptionBeauty: (AppCompatActivity, String?) -> Unit = { _, _ -> },
    override val onLogGenerateResult: Function5<String, String, String, String, Long, Unit>? = null,
    val onChangePhoto: (launcher: ActivityResultLauncher<Intent>, context: Context) -> Unit,
    val onBackToHome: () -> Unit = { },
    val onEditMore: () -> Unit = { },
    val onSaveEditStyle: Function3<AppCompatActivity, Boolean, ((Boolean) -> Unit), Unit>,
    val onExitEditStyle: Function3<AppCompatActivity, Boolean, (() -> Unit), Unit>,
    val onExploreMore: Function3<AppCompatActivity, String, (() -> Unit), Unit>,
    val onClickOption: (String) -> Unit = { },
    override val onGenBeautyClick: Function3<String, String, String, Unit>,
    override val onBackClick: () -> Unit,
    override val onDownload: () -> Unit,
    override val onBackClickFromOption: () -> Unit
) : BaseCallbacks() {
    // Every function here has no side effect and returns Unit declared as Any.
    companion object {
        // the default callbacks above, as the shared lambda classes of app/beautify/callback reach them
        @JvmStatic
        fun noopClose(isClose: Boolean): Any = Unit

        /**
         * Takes the picked option name and drops it, in the same way as the default onClickOption.
         */
        @JvmStatic
        fun noopClickOption(option: String): Any = Unit

        /**
         * Has the no-argument shape of defaults such as onBackToHome and returns Unit.
         */
        @JvmStatic
        fun noopBackAction(): Any = Unit

        /**
         * Behaves exactly like noopBackAction; only the name differs.
         */
        @JvmStatic
        fun noopEditMoreAction(): Any = Unit

        /**
         * Also accepts a null option, matching the nullable second parameter of
         * onBackExitFromOptionBeauty.
         */
        @JvmStatic
        fun noopBackExitFromOption(activity: AppCompatActivity, option: String?): Any = Unit
    }
}
