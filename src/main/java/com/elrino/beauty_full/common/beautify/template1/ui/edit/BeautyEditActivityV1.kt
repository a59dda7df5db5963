/*
 * Supplies the V1 view model and the injected V1 module config to the base edit activity, which
 * drives the screen.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.edit

import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditActivity
import com.elrino.beauty_full.common.beautify.template1.config.module.BeautyModuleConfigV1
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautyEditActivityV1 : BaseEditActivity() {

    override val viewModel: BeautyEditViewmodelV1 by viewModel()
    override val moduleConfig: BeautyModuleConfigV1 by inject()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the "choose_style" time that the view model reports counts
        // from the latest return to this screen.
        EventTimeTracker.getInstance().markEventStartTime("choose_style")
    }
}
