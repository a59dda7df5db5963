/*
 * Backs the V2 beautify screen: it hands its dependencies to BaseBeautyViewModel, keeps configV2
 * for itself, and turns the base class's UI hooks into analytics events. Choosing a tool first
 * notifies the host through configV2.callbacks and then records the time elapsed since a
 * "choose_option" start mark. A finished download sets the "share" start mark in the same
 * EventTimeTracker singleton, so any later "share" duration is measured from that moment.
 */
package com.elrino.beauty_full.common.beautify.template2.ui.beautify

import androidx.lifecycle.SavedStateHandle
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.core.domain.repository.ImageRepository
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyViewModel
import com.elrino.beauty_full.common.beautify.core.utils.RewardAdUtils
import com.elrino.beauty_full.common.beautify.core.utils.extensions.toBeautyOptionParam
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import com.elrino.beauty_full.common.beautify.template2.domain.model.BeautifyEventV2

/**
 * Every constructor argument except configV2 is passed straight to the base class and is not
 * stored here.
 */
class BeautyViewModelV2(
    private val configV2: BeautyModuleConfigV2,
    savedStateHandle: SavedStateHandle,
    beautifyPlusRepo: BeautifyPlusRepo,
    eventTracker: EventTracker,
    imageRepository: ImageRepository,
    rewardAdUtils: RewardAdUtils,
    pref: SharedPref,
) : BaseBeautyViewModel(
    savedStateHandle,
    imageRepository,
    eventTracker,
    beautifyPlusRepo,
    rewardAdUtils,
    pref
) {
    /**
     * eventTracker is a plain constructor parameter here, not a property, so this call goes
     * through the tracker the base class holds.
     */
    private fun trackEvent(event: BeautifyEventV2) {
        eventTracker.trackEvent(event)
    }

    fun trackShare(shareTo: String) {
    }

    fun trackBackFromShare() {
    }

    fun trackClickBackFromShare() {
        trackEvent(BeautifyEventV2.BackClick)
    }

    override fun onBackClick(screen: String) {
        trackEvent(BeautifyEventV2.OnBackToAll)
    }

    override fun onChangePhotoClick() {
    }

    private fun trackEventChooseImage(action: String?, from: String?) {
    }

    override fun onChangePhoto(action: String?, from: String?) {
        trackEventChooseImage(action, from)
    }

    override fun onBack(
        action: String?,
        screen: String
    ) {
    }

    override fun onToolsSelected(tool: String?) {
        // A null tool returns early, so neither the host callback nor the analytics event fires.
        val beautyToolParam = tool?.toBeautyOptionParam() ?: return
        // The host callback runs before the event is tracked.
        configV2.callbacks.onClickOption(
            beautyToolParam
        )
        // timeToAction is the number of milliseconds since the "choose_option" start was marked in
        // the shared EventTimeTracker.
        trackEvent(
            BeautifyEventV2.ChooseOption(
                option = beautyToolParam,
                timeToAction = EventTimeTracker.getInstance().calculateEventDurationInMillis("choose_option")
            )
        )
    }

    override fun onDownloadComplete(
        saved: Boolean,
        hasWatermark: Boolean,
        extra: String?
    ) {
        // saved, hasWatermark and extra are ignored; only the "share" timer start is recorded.
        EventTimeTracker.getInstance().markEventStartTime("share")
    }

    /**
     * Uses the tracker's trackEventBeautify channel rather than trackEvent.
     */
    private fun trackEventBeautify(event: BeautifyEventV2) {
        eventTracker.trackEventBeautify(event)
    }
}
