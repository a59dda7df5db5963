/*
 * Dispatches one callback by kind. Kind 0 forwards a tool model to
 * VslEditClothesActivity.onToolSelected and returns its result. Any other kind reads a Boolean and
 * switches an AdOnboardingFragment between its loading and ready views.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel
import com.elrino.firstopen.R
import com.elrino.firstopen.pelletix.onboarding.VslTemplate4OnboardingActivity
import app.onboarding.ad.AdOnboardingFragment
import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2

class EditClothesLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> VslEditClothesActivity.onToolSelected(target as VslEditClothesActivity, p1 as ToolsClothesModel)
        else -> {
            val show = p1 as Boolean
            val f = target as AdOnboardingFragment
            // When show is false, the shimmer stays visible and so does the skip button, but only
            // if the remote flag allows it; when show is true, both are hidden and the next button
            // and the dots appear.
            f.shimmerView.isVisible = !show
            f.requireView().findViewById<View>(R.id.btnSkip).isVisible =
                !show && AdConfigs.remotePrefs.getBoolean2(
                    RemoteConfig2.Ob3ShowButtonSkipFlag.instance,
                )
            f.requireView().findViewById<View>(R.id.nextButton).isVisible = show
            (f.activity as VslTemplate4OnboardingActivity).dotsIndicator.isInvisible = !show
            // Unit gives this branch a non-null Any result.
            Unit
        }
    }
}
