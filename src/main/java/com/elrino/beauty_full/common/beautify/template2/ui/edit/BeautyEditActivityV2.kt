/*
 * Routes the edit screen's save, explore-more and exit actions through callbacks from the injected
 * module config. Each callback gets a lambda that runs the base behaviour, so the callback decides
 * whether and when the default happens. Each time the activity starts, it marks the start time of
 * the choose_style event.
 */
package com.elrino.beauty_full.common.beautify.template2.ui.edit

import androidx.appcompat.app.AppCompatActivity
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditActivity
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautyEditActivityV2 : BaseEditActivity() {

    /**
     * Read lazily, so moduleConfig is first resolved when a callback fires.
     */
    private val beautifyCallback: BeautifyCallbackV2 by lazy {
        moduleConfig.callbacks
    }

    override val viewModel: BeautyEditViewmodelV2 by viewModel()
    override val moduleConfig: BeautyModuleConfigV2 by inject()

    override fun onSaveStyleEdit(isStayInApp: Boolean) {
        // The callback's own flag is ignored; the original flag is passed on to the base implementation.
        beautifyCallback.onSaveEditStyle.invoke(this, isStayInApp) {
            super.onSaveStyleEdit(isStayInApp)
        }
    }

    override fun onStart() {
        super.onStart()
        EventTimeTracker.getInstance().markEventStartTime("choose_style")
    }

    override fun onExploreMore(activity: AppCompatActivity, imagePathOrigin: String) {
        // The activity passed in, not this, goes to both the callback and the base.
        beautifyCallback.onExploreMore.invoke(activity, imagePathOrigin) {
            super.onExploreMore(activity, imagePathOrigin)
        }
    }

    override fun onExit(isStayInApp: Boolean) {
        // If the callback never calls the lambda, the base exit never runs.
        beautifyCallback.onExitEditStyle.invoke(this, isStayInApp) {
            super.onExit(isStayInApp)
        }
    }
}
