/*
 * Links interstitial events to the feature-screen launch: closing the ad clears the ad manager's
 * cache, and the next action releases it before running the stored launch lambda.
 */
package com.elrino.beauty_full.internal.ui.activity.all_feature

import app.ads2.AdCallback

import allfeature.FinishActivityLambda

import ads.nativelfo.callback.NativeLfoCallback

class FeatureAdCallback(
    val adManager: NativeLfoCallback,
    val onFinished: FinishActivityLambda
) : AdCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        adManager.clearCache()
    }

    override fun onNextAction() {
        super.onNextAction()
        adManager.release()
        onFinished.invoke()
    }
}
