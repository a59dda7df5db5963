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

import app.analytics.EventTimer
import analytics.EventTracker

import app.ui.base.BaseActivity2

import ads.nativelfo.callback.NativeLfoCallback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import java.lang.ref.WeakReference

class   AllFeatureActivity : BaseActivity2() {
    private val viewModel by viewModel<AllFeatureViewModel>()

    object AllFeatureLauncher {
        fun launch(context: Context, flags: Int, styleList: String) {
            val intent = Intent(context, AllFeatureActivity::class.java)
            intent.putExtra("source", context::class.java.simpleName)
            EventTimer.openTimeMillis = System.currentTimeMillis()
            EventTimer.featureOpenKey = "KEY_FEATURE_OPEN_ALL"
            intent.flags = flags
            context.startActivity(intent)
        }


        fun launchWithAd(
            activity: Activity,
            flags: Int,
            styleList: String = "",
            showAd: Boolean = false
        ) {
            if (showAd) {
                RewardedAdManager.instance.initialized = false
                val onFinishActivity = FinishActivityLambda(activity, flags, styleList)
                val adManager = GlobalContext.get().get<NativeLfoCallback>()
                val ad = adManager.getLfoUtils()
                if (ad != null) {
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

    override fun handleBackPress() {
        viewModel.torveTixConfig.onBackPressed(this)
    }

    @Composable
    override fun renderContent() {
        ScreenWithViewModel(
            viewModel = viewModel,
            initializer = ActivityInitializer(this, 1),
            showRewardController = ShowRewardDialogAction(this),
            actionController = ActivityNavigationAction(this, 1),
            onItemViewClick = FeatureItemClickHandler(this),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!viewModel.isActivityAttached()) {
            val reference = WeakReference(this)
            viewModel.activityHolder.attach(reference)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO, block = GetFeatureItemsSuspend(viewModel, null))
    }

    override fun onStart() {
        super.onStart()
        EventTracker.getInstance().track("choose_feature")
        EventTracker.getInstance().track("download")
    }
}
