/*
 * Turns the base view model's UI callbacks into BeautyEventV1 analytics sent through eventTracker.
 * For exit and download callbacks, isResultScreen picks between the Result* and Beautify* event
 * families. The download and option-choice durations come from EventTimeTracker keys whose start
 * times BeautyActivityV1 marks on each resume.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.beauty

import androidx.lifecycle.SavedStateHandle

import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.core.domain.repository.ImageRepository
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyViewModel
import com.elrino.beauty_full.common.beautify.core.utils.RewardAdUtils
import com.elrino.beauty_full.common.beautify.core.utils.extensions.toBeautyOptionParam
import com.elrino.beauty_full.common.beautify.template1.domain.model.BeautifyEventV1
import com.elrino.beauty_full.common.beautify.template1.utils.extention.getSpecialBeautifyEvent
import com.elrino.beauty_full.common.beautify.template1.utils.extention.getSpecialDownloadEvent

class BeautyViewModelV1(
    savedStateHandle: SavedStateHandle,
    beautifyPlusRepo: BeautifyPlusRepo,
    eventTracker: EventTracker,
    imageRepository: ImageRepository,
    rewardAdUtils: RewardAdUtils,
    pref: SharedPref
) : BaseBeautyViewModel(
    savedStateHandle, imageRepository, eventTracker, beautifyPlusRepo, rewardAdUtils, pref
) {
    private fun trackEvent(event: BeautifyEventV1) = eventTracker.trackEvent(event)

    override fun onBack(
        path: String?,
        screen: String
    ) = trackEvent(BeautifyEventV1.Back(screen))

    override fun onBackClick(screen: String) {
        trackEvent(BeautifyEventV1.BackClick(screen))
        // Only the "beautify" screen gets this second event; other screens send BackClick alone.
        if (screen == "beautify") {
            trackEvent(BeautifyEventV1.BeautifyBackClick)
        }
    }

    // Not tracked in this template.
    override fun onChangePhoto(imagePath: String?, imageSource: String?) {}

    override fun onChangePhotoClick() {
        trackEvent(BeautifyEventV1.BeautifyChangePhotoClick)
        trackEvent(BeautifyEventV1.ChangePhotoClick)
    }

    override fun onConfirmChangePhoto(status: String) =
        trackEvent(BeautifyEventV1.BeautifyConfirmChangePhotoPopup(status))

    override fun onDownloadComplete(
        isSuccess: Boolean,
        isStart: Boolean,
        screen: String?
    ) {
        if (isSuccess) {
            // For example, with two edited tools of which only one maps to a special download
            // event, one special event is sent and then DownloadAll. If no edited tool maps to
            // one, nothing is sent here, because takeIf yields null when the list is empty.
            toolsBeauty.value
                .filter { it.isEdited }
                .map { getSpecialDownloadEvent(option = it.tag.toBeautyOptionParam()) }
                .filterNotNull()
                .onEach { trackEvent(it) }
                .takeIf { it.isNotEmpty() }
                ?.also { trackEvent(BeautifyEventV1.SpecialEvent.DownloadAll) }

            // Empty option or style strings are reported as "none", so these parameters are never
            // blank.
            val optionParam = getOptionDownload().ifEmpty { "none" }
            val styleParam = getStyleDownload().ifEmpty { "none" }
            // Both durations run from the start times marked on the activity's latest resume.
            val duration =
                EventTimeTracker.getInstance().calculateEventDurationInMillis(
                    "download"
                )
            val durationOption =
                EventTimeTracker.getInstance().calculateEventDurationInMillis(
                    "choose_option"
                )

            trackEvent(
                BeautifyEventV1.Download(
                    optionParam,
                    styleParam,
                    duration,
                    durationOption
                )
            )
        }
        // Runs on both success and failure. The result screen reports only the status, while the
        // beautify screen also passes the screen name, which may be null.
        if (isResultScreen()) trackEvent(BeautifyEventV1.ResultDownload(if (isSuccess) "success" else "failed"))
        else trackEvent(BeautifyEventV1.BeautifyDownload(if (isSuccess) "success" else "failed", screen))
    }

    override fun onExit(isExit: Boolean) {
        // A false isExit is reported as "save".
        val action = if (isExit) "exit" else "save"
        if (isResultScreen()) {
            trackEvent(BeautifyEventV1.ResultConfirmExit(action))
            // ResultExit is sent only when the user actually exits. The beautify screen has no
            // matching event.
            if (isExit) {
                trackEvent(BeautifyEventV1.ResultExit)
            }
        } else {
            trackEvent(BeautifyEventV1.BeautifyConfirmExitPopup(action))
        }
    }

    override fun onShowChangePhotoPopup() =
        trackEvent(BeautifyEventV1.BeautifyChangePhotoPopup)

    override fun onShowExitPopup() {
        if (isResultScreen()) trackEvent(BeautifyEventV1.ResultExitPopup)
        else trackEvent(BeautifyEventV1.BeautifyExitPopup)
    }

    override fun onToolsSelected(tool: String?) {
        // A null tool, or a tag with no option parameter, sends nothing. ChooseOption goes through
        // trackEventBeautify rather than trackEvent, and its duration is the time since the
        // "choose_option" mark.
        tool?.toBeautyOptionParam()?.let { option ->
            eventTracker.trackEventBeautify(
                BeautifyEventV1.ChooseOption(
                    option,
                    EventTimeTracker.getInstance().calculateEventDurationInMillis(
                        "choose_option"
                    )
                )
            )
            trackEvent(BeautifyEventV1.BeautifyOption(option = option))
            trackEvent(BeautifyEventV1.Beautify(option))
            // Sent only when the option has a special beautify event.
            getSpecialBeautifyEvent(option = option)?.let(::trackEvent)
        }
    }
}
