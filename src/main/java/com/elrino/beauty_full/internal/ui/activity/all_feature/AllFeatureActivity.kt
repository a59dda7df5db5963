/*
 * Hosts the all-features Compose screen and the companion launcher that opens it. A launch either
 * starts the activity at once or first forces an interstitial, then starts it from the ad
 * callback. Before the intent is sent, launch writes the open time and feature key into the shared
 * EventTimer fields. onCreate attaches a weak reference of the activity to the view model, then
 * loads feature items on the IO dispatcher. renderContent hands Compose callbacks to action
 * objects built from this activity.
 */
package com.elrino.beauty_full.internal.ui.activity.all_feature

import app.ui.action.ActivityInitializer
import app.ui.action.ActivityNavigationAction

import ads.admob.RewardedAdManager

import app.ads2.AdManager

import allfeature.AllFeatureViewModel
import allfeature.FeatureItemClickHandler
import allfeature.FinishActivityLambda
import allfeature.GetFeatureItemsSuspend
import allfeature.ScreenWithViewModel
import allfeature.ShowRewardDialogAction

import app.analytics.AnalyticsKeys as EventTimer
import app.analytics.EventTimer as EventTracker

import app.ui.base.BaseActivity as BaseActivity2

import ads.nativelfo.callback.NativeLfoCallback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import java.lang.ref.WeakReference

class   AllFeatureActivity : BaseActivity2() {
    val viewModel by viewModel<AllFeatureViewModel>()

    companion object AllFeatureLauncher {
        const val DEFAULT_REQUEST_CODE = 0

        fun launch(context: Context, flags: Int, styleList: String) {
            val intent = Intent(context, AllFeatureActivity::class.java)
            // Records the caller's simple class name, e.g. "MainActivity" when launched from a
            // class of that name.
            intent.putExtra("source", context::class.java.simpleName)
            // These are shared fields, overwritten on every launch, so only the latest open time
            // and key remain.
            EventTimer.openTimeMillis = System.currentTimeMillis()
            EventTimer.featureOpenKey = "KEY_FEATURE_OPEN_ALL"
            intent.flags = flags
            context.startActivity(intent)
        }


        // With showAd false this is a plain launch. Otherwise it resets the rewarded-ad flag and
        // builds the launch lambda. It shows an interstitial when lfoUtils exists, or releases the
        // ad manager, clears its cache and launches at once.
        fun launchWithAd(
            activity: Activity,
            flags: Int,
            styleList: String = "",
            showAd: Boolean = false
        ) {
            if (showAd) {
                RewardedAdManager.getInstance().initialized = false
                val onFinishActivity = FinishActivityLambda(activity, flags, styleList)
                // Resolved from Koin's global context, which throws if Koin has not been started.
                val adManager = GlobalContext.get().get<NativeLfoCallback>()
                val ad = adManager.lfoUtils
                if (ad != null) {
                    // The lambda runs later from FeatureAdCallback.onNextAction, not here.
                    AdManager.instance.forceShowInterstitial(
                        FeatureAdCallback(adManager, onFinishActivity),
                        activity,
                        ad
                    )
                } else {
                    // No ad available: clean up and open the screen directly
                    adManager.release()
                    adManager.clearCache()
                    onFinishActivity()
                }
            } else {
                launch(activity, flags, styleList)
            }
        }
    }

    /**
     * Back presses go to closeAllFeatures with this activity instead of finishing it here.
     */
    override fun handleBackPress() {
        viewModel.torveTixConfig.closeAllFeatures(this)
    }

    @Composable
    override fun renderContent() {
        // Back and share build a fresh action object with argument 1 on each click and invoke it
        // immediately.
        ScreenWithViewModel(
            viewModel = viewModel,
            onClickBack = { ActivityInitializer(this, 1)() },
            onClickDown = ShowRewardDialogAction(this),
            onClickShare = { ActivityNavigationAction(this, 1)() },
            onFeatureClick = FeatureItemClickHandler(this),
            Modifier
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches only when nothing is attached yet. The WeakReference lets the activity be
        // collected even while the view model holds it.
        if (!viewModel.isActivityAttached()) {
            val reference = WeakReference<Activity>(this)
            viewModel.activityHolder.attach(reference)
        }
        // Runs on every onCreate, including recreation, and is tied to the view model's scope, so
        // it is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { GetFeatureItemsSuspend(viewModel)() }
    }

    override fun onStart() {
        super.onStart()
        // Both events restart on each onStart, including a return from the background.
        EventTracker.getInstance().startEvent("choose_feature")
        EventTracker.getInstance().startEvent("download")
    }
}
