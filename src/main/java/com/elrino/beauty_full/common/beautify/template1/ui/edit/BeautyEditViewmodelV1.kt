/*
 * Turns edit-screen callbacks from the base view model into BeautifyEventV1 analytics events sent
 * through the event tracker, and changes no screen state itself. Timing relies on the shared
 * EventTimeTracker: the activity starts "choose_style" on resume, onStyleGenerate starts
 * "generate_result", and onStyleGenerateComplete reads that timer back. Generate must therefore
 * come before its completion for the duration to mean anything. The selected tool name in
 * toolsBeautySelected picks per-tool events by lowercase string match and is mapped to an option
 * parameter for the generic events. Failures get a coarse network/service/none reason, which is
 * refined for the result event.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.edit

import androidx.lifecycle.SavedStateHandle
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.data.repository.ServerException
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.repository.ApiRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.BeautifyPlusRepo
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.core.domain.repository.SharedPrefRepo
import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditViewmodel
import com.elrino.beauty_full.common.beautify.core.ui.edit.TorbeFenState
import com.elrino.beauty_full.common.beautify.core.utils.RewardAdUtils
import com.elrino.beauty_full.common.beautify.core.utils.extensions.beautyParamToStyle
import com.elrino.beauty_full.common.beautify.core.utils.extensions.toBeautyOptionParam
import com.elrino.beauty_full.common.beautify.template1.domain.model.BeautifyEventV1
import com.elrino.beauty_full.common.beautify.template1.utils.extention.getSpecialBeautifyEvent
import com.elrino.beauty_full.common.beautify.template1.utils.extention.getSpecialEditEvent
import java.net.SocketException

class BeautyEditViewmodelV1(
    savedStateHandle: SavedStateHandle,
    beautifyPlusRepo: BeautifyPlusRepo,
    apiRepo: ApiRepo,
    sharedPrefRepo: SharedPrefRepo,
    eventTracker: EventTracker,
    rewardAdUtils: RewardAdUtils,
) : BaseEditViewmodel(
    savedStateHandle,
    beautifyPlusRepo,
    apiRepo,
    sharedPrefRepo,
    eventTracker,
    rewardAdUtils,
) {

    /**
     * Each popup callback maps to exactly one event, and the confirm variants pass the caller's
     * status string through unchanged.
     */
    override fun onShowBackPopup() {
        trackEvent(BeautifyEventV1.EditShowBackPopup)
    }

    override fun onConfirmBackPopup(status: String) {
        trackEvent(BeautifyEventV1.EditConfirmBackPopup(status))
    }

    override fun onShowErrorPopup() {
        trackEvent(BeautifyEventV1.EditShowErrorPopup)
    }

    override fun onConfirmErrorPopup(status: String) {
        trackEvent(BeautifyEventV1.EditConfirmErrorPopup(status))
    }

    /**
     * Reports the raw selected tool name (empty if none selected) rather than the option param
     * used elsewhere, along with the duration EventTimeTracker gives for "choose_style".
     */
    override fun onBeautifyEffectApply(item: BeautyModel) {
        eventTracker.trackEvent(
            BeautifyEventV1.ChooseStyle(
                option = toolsBeautySelected.orEmpty(),
                style = item.name.lowercase(),
                timeToAction = EventTimeTracker.getInstance()
                    .calculateEventDurationInMillis("choose_style")
            )
        )
    }


    override fun onStyleGenerate(style: String, index: Int) {
        // Marked first so that logEventGenerateResult can later measure the generation round trip
        // under this key.
        EventTimeTracker.getInstance().markEventStartTime("generate_result")
        // Option falls back to an empty string when no tool is selected, so this generic event is
        // sent on every call.
        eventTracker.trackEvent(
            BeautifyEventV1.Generate(
                option = toolsBeautySelected?.toBeautyOptionParam().orEmpty(),
                timeToAction = EventTimeTracker.getInstance()
                    .calculateEventDurationInMillis("generate"),
                style = style
            )
        )

        // A per-tool event is sent only for the six listed names, compared in lowercase, so "V
        // Line" matches "v line". Any other name, or a null selection, adds nothing.
        when (toolsBeautySelected?.lowercase()) {
            "eyes" -> trackEvent(BeautifyEventV1.GenerateEye(style))
            "teeth" -> trackEvent(BeautifyEventV1.GenerateTeeth(style))
            "smile" -> trackEvent(BeautifyEventV1.GenerateSmile(style))
            "lips" -> trackEvent(BeautifyEventV1.GenerateLip(style))
            "v line" -> trackEvent(BeautifyEventV1.GenerateVline(style))
            "skin" -> trackEvent(BeautifyEventV1.GenerateSkin(style))
        }
    }

    override fun onStyleGenerateComplete(success: Boolean, e: Throwable?) {
        // Computed even on success, where e is null and the reason becomes "none".
        val failReason = e.getFailReasonIfExists()
        val resultStatus = if (success) "success" else "failed"
        trackEvent(BeautifyEventV1.GenerateImage(resultStatus, failReason))

        val curOptionString = toolsBeautySelected?.toBeautyOptionParam()

        // Sends the detailed result event, which may replace the coarse reason with a finer one.
        logEventGenerateResult(e, failReason, curOptionString, resultStatus)

        // The special edit event and the generate duration are reported only on success. A failed
        // run sends only the image and result events.
        if (success) {
            curOptionString?.let(::getSpecialEditEvent)?.let { trackEvent(it) }
            trackEvent(
                BeautifyEventV1.TimeToGenerate(
                    duration = getGenerateDuration()
                )
            )
        }
    }

    override fun clickBack() {
        trackEvent(BeautifyEventV1.BackClick("edit"))
        val optParam = toolsBeautySelected?.toBeautyOptionParam()
        if (optParam != null) {
            // Skipped when no tool is selected or the tool maps to no option param.
            trackEvent(BeautifyEventV1.ClickBackToBeautifyV1(option = optParam))
        }
    }

    override fun onBackToBeautify() {
        val optParam = toolsBeautySelected?.toBeautyOptionParam()
        if (optParam != null) {
            trackEvent(BeautifyEventV1.BackToBeautifyV1(option = optParam))
        }
        // Here the generic Back event comes after the option event, the reverse of the order in
        // clickBack.
        trackEvent(BeautifyEventV1.Back("edit"))
    }

    private fun logEventGenerateResult(
        e: Throwable?,
        defailReason: String,
        option: String?,
        resultStatus: String
    ) {
        var failReason = defailReason
        // A ServerException with code 1002 becomes "server_not_responding" and a SocketException
        // becomes "no_internet_connection". Anything else keeps the reason passed in, so a
        // ServerException with code 500 stays "service".
        when (e) {
            is ServerException -> {
                if (e.code == 1002) {
                    failReason = "server_not_responding"
                }
            }

            is SocketException -> {
                failReason = "no_internet_connection"
            }
        }
        // Requires styleState to hold a StyleState, or the cast throws. The style is read at
        // currentPositionSelected, and an out-of-range index yields null.
        val style =
            (styleState.value as TorbeFenState.StyleState).styles.getOrNull(
                currentPositionSelected
            )?.beautyParamToStyle(param = toolsBeautySelected)

        // Without both an option and a resolved style, no result event is sent and the
        // "generate_result" timer is never read.
        if (option != null && style != null) {
            val timeSpent = EventTimeTracker.getInstance()
                .calculateEventDurationInMillis("generate_result")
            trackEvent(
                BeautifyEventV1.GenerateResult(
                    option = option,
                    style = style,
                    status = resultStatus,
                    timeToAction = timeSpent,
                    failedReason = failReason
                )
            )

        }
    }

    /**
     * A SocketException maps to "network", null maps to "none", and any other throwable maps to
     * "service".
     */
    private fun Throwable?.getFailReasonIfExists(): String {
        return when (this) {
            is SocketException -> {
                "network"
            }

            null -> {
                "none"
            }

            else -> {
                "service"
            }
        }
    }

    override fun onApplyGeneratedEffect() {
        // Uses lastPosition rather than currentPositionSelected to find the applied style, under
        // the same StyleState cast requirement.
        val style =
            (styleState.value as TorbeFenState.StyleState).styles.getOrNull(lastPosition)
                ?.beautyParamToStyle(param = toolsBeautySelected)
        // Nothing at all is tracked for this apply unless the style resolves.
        if (style !=null) {
            when (toolsBeautySelected?.lowercase()) {
                "eyes" -> trackEvent(BeautifyEventV1.ApplyEye(style))
                "teeth" -> trackEvent(BeautifyEventV1.ApplyTeeth(style))
                "smile" -> trackEvent(BeautifyEventV1.ApplySmile(style))
                "lips" -> trackEvent(BeautifyEventV1.ApplyLip(style))
                "v line" -> trackEvent(BeautifyEventV1.ApplyVline(style))
                "skin" -> trackEvent(BeautifyEventV1.ApplySkin(style))
            }

            toolsBeautySelected?.toBeautyOptionParam()?.let(::getSpecialEditEvent)?.let {
                trackEvent(it)
            }
            // Sent on every apply whose style resolves, whatever tool is selected.
            trackEvent(BeautifyEventV1.SpecialEvent.BeautifyAll)
            val field = toolsBeautySelected?.toBeautyOptionParam()
            if (field!=null) {
                // Edited carries the option param as its field name together with the resolved
                // style.
                trackEvent(BeautifyEventV1.Edited(field, style))
            }
        }
    }

    /**
     * Only option params that getSpecialBeautifyEvent maps to an event produce tracking; all
     * others are ignored.
     */
    override fun onToolsOptionSelected(option: String) {
        val optionParam = option.toBeautyOptionParam()
        getSpecialBeautifyEvent(optionParam)?.let { trackEvent(it) }
    }

    /**
     * Forwards to the injected tracker. onBeautifyEffectApply and onStyleGenerate call
     * eventTracker directly, with the same effect.
     */
    private fun trackEvent(event: BeautifyEventV1) {
        eventTracker.trackEvent(event)
    }
}
