package com.elrino.beauty_full.common.beautify.template2.config.module.callback

import androidx.appcompat.app.AppCompatActivity as BeautyActivity2
import androidx.activity.result.ActivityResultLauncher as AppLauncher
import kotlin.Function3 as ArgFunction3
import kotlin.Function5 as LogGenerateResultCallback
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
    override val onBackExitFromOptionBeauty: (BeautyActivity2, String?) -> Unit = { _, _ -> },
    override val onLogGenerateResult: LogGenerateResultCallback<String, String, String, String, Long, Unit>? = null,
    val onChangePhoto: (launcher: AppLauncher<Intent>, context: Context) -> Unit,
    val onBackToHome: () -> Unit = { },
    val onEditMore: () -> Unit = { },
    val onSaveEditStyle: ArgFunction3<BeautyActivity2, Boolean, ((Boolean) -> Unit), Unit>,
    val onExitEditStyle: ArgFunction3<BeautyActivity2, Boolean, (() -> Unit), Unit>,
    val onExploreMore: ArgFunction3<BeautyActivity2, String, (() -> Unit), Unit>,
    val onClickOption: (String) -> Unit = { },
    override val onGenBeautyClick: ArgFunction3<String, String, String, Unit>,
    override val onBackClick: () -> Unit,
    override val onDownload: () -> Unit,
    override val onBackClickFromOption: () -> Unit
) : BaseCallbacks() {
    companion object {
        // the default callbacks above, as the shared lambda classes of app/beautify/callback reach them
        @JvmStatic
        fun noopClose(isClose: Boolean): Any = Unit

        @JvmStatic
        fun noopClickOption(option: String): Any = Unit

        @JvmStatic
        fun noopBackAction(): Any = Unit

        @JvmStatic
        fun noopEditMoreAction(): Any = Unit

        @JvmStatic
        fun noopBackExitFromOption(activity: BeautyActivity2, option: String?): Any = Unit
    }
}
