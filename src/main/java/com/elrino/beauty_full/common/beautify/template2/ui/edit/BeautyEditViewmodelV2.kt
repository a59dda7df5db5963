/*
 * Extends the base edit view model for this template, reading the selected tool's option and the
 * style at the current position from styleState. Style generation marks the generate_result start
 * time after the base work runs. On completion, option and style names are recorded when
 * generation succeeded, and the download start time is marked when both values exist. Errors map
 * to fixed reason labels.
 */
package com.elrino.beauty_full.common.beautify.template2.ui.edit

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
import com.elrino.beauty_full.common.beautify.template2.domain.model.BeautifyEventV2
import java.net.SocketException

class BeautyEditViewmodelV2(
    savedStateHandle: SavedStateHandle,
    beautifyPlusRepo: BeautifyPlusRepo,
    apiRepo: ApiRepo,
    sharedPrefRepo: SharedPrefRepo,
    eventTracker: EventTracker,
    rewardAdUtils: RewardAdUtils,
) : BaseEditViewmodel(savedStateHandle, beautifyPlusRepo, apiRepo, sharedPrefRepo, eventTracker, rewardAdUtils) {

    override fun onBeautifyEffectApply(item: BeautyModel) {
    }

    override fun onApplyGeneratedEffect() {
        // Here the style is looked up at lastPosition, whereas the generate methods use
        // currentPositionSelected; the cast requires styleState to hold a StyleState.
        toolsBeautySelected?.toBeautyOptionParam()?.let {
            (styleState.value as TorbeFenState.StyleState).styles.getOrNull(lastPosition)
                ?.beautyParamToStyle(toolsBeautySelected)
        }
    }

    override fun clickBack() {
    }

    override fun onStyleGenerate(style: String, index: Int) {
        // Base generation runs before the generate_result mark is set.
        super.onStyleGenerate(style, index)
        toolsBeautySelected?.toBeautyOptionParam()
        EventTimeTracker.getInstance().markEventStartTime("generate_result")
        (styleState.value as TorbeFenState.StyleState).styles.getOrNull(currentPositionSelected)
            ?.beautyParamToStyle(toolsBeautySelected)
    }

    /**
     * Assumes styleState holds a StyleState; any other TorbeFenState makes the cast throw.
     * getOrNull turns an out-of-range position into null instead of an exception.
     */
    override fun onStyleGenerateComplete(isSuccess: Boolean, error: Throwable?) {
        val option = toolsBeautySelected?.toBeautyOptionParam()
        val style =
            (styleState.value as TorbeFenState.StyleState).styles.getOrNull(currentPositionSelected)
                ?.let {
                    it.beautyParamToStyle(toolsBeautySelected)
                }
        // Names are stored only on success; a null option or style is stored as an empty string.
        if (isSuccess) {
            optionName = option.orEmpty()
            styleGeneratedNames = style.orEmpty()
        }
        // The download mark is skipped when option or style is null, but it is still set after a
        // failure if both exist.
        if (option == null || style == null) return
        error.getFailedReason()
        EventTimeTracker.getInstance().markEventStartTime("download")
    }

    /**
     * For example, a ServerException with code 9999 gives inappropriate_result, one with code 500
     * gives server_not_responding, null gives an empty string and any other type gives not_define.
     */
    private fun Throwable?.getFailedReason() = when(this) {
        is SocketException -> "no_internet_connection"
        is ServerException -> if(code == 9999) "inappropriate_result" else "server_not_responding"
        null -> ""
        else -> "not_define"
    }

    override fun onBackToBeautify() {
    }

    private fun trackEvent(event: BeautifyEventV2) {
        // Forwards to the eventTracker held by the base class.
        eventTracker.trackEvent(event)
    }

}
