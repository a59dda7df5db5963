/*
 * Defines the closed set of analytics events for the beautify flow, each supplying the event name
 * and parameter map that TrackingEvent requires. A caller builds an event from its constructor
 * values and passes it to whatever consumes TrackingEvent. Each case maps those values to
 * snake_case keys, and some cases add fixed values such as a screen or an editor type. Cases
 * without fields are singleton objects, and the nested SpecialEvent group always has an empty
 * parameter map. Because the interface is sealed, a when over BeautifyEventV1 can be exhaustive,
 * so adding a case makes any such when handle it.
 */
package com.elrino.beauty_full.common.beautify.template1.domain.model

import com.elrino.beauty_full.common.beautify.core.domain.model.TrackingEvent

sealed interface BeautifyEventV1 : TrackingEvent {
    data class ChooseOption(val option: String, val timeToAction: Long) : BeautifyEventV1 {
        override val name: String
            get() = "choose_option"
        /**
         * A custom getter rebuilds this map on every read, while cases that assign params directly
         * build it once at construction. Both give the same contents, because every field is an
         * immutable val. The Long is boxed into the Any-valued map.
         */
        override val params: Map<String, Any>
            get() = mapOf(
                "option" to option,
                "time_to_action" to timeToAction
            )
    }

    data class ChooseStyle(val option: String, val style: String, val timeToAction: Long) :
        BeautifyEventV1 {
        override val name: String
            get() = "choose_style"
        override val params: Map<String, Any>
            get() = mapOf(
                "option" to option,
                "style" to style,
                "time_to_action" to timeToAction
            )
    }

    /**
     * Sends the same keys as ChooseStyle under a different name. The constructor puts timeToAction
     * before style, unlike ChooseStyle, so positional calls must follow this order.
     */
    data class Generate(val option: String, val timeToAction: Long, val style: String) :
        BeautifyEventV1 {
        override val name: String = "generate"
        /**
         * This map is built once, at construction. Because params is declared in the class body,
         * the generated equals, hashCode and copy ignore it and compare only the constructor
         * values.
         */
        override val params: Map<String, Any> = mapOf(
            "option" to option,
            "time_to_action" to timeToAction,
            "style" to style
        )
    }

    /**
     * failedReason is a non-null String and is always sent, so a successful result still carries a
     * failed_reason key. The caller must supply a string for it even when nothing failed.
     */
    data class GenerateResult(
        val option: String,
        val style: String,
        val status: String,
        val timeToAction: Long,
        val failedReason: String
    ) : BeautifyEventV1 {
        override val name: String
            get() = "generate_result"
        override val params: Map<String, Any>
            get() = mapOf(
                "option" to option,
                "style" to style,
                "status" to status,
                "time_to_action" to timeToAction,
                "failed_reason" to failedReason
            )
    }

    data class Download(
        val option: String,
        val style: String,
        val timeToAction: Long,
        val timeToSolution: Long,
    ) :
        BeautifyEventV1 {
        override val name: String = "download"
        /**
         * Adds a fixed screen value of edit to the four constructor values. For example,
         * Download("a", "b", 10, 20) yields time_to_action=10, time_to_solution=20, option=a,
         * screen=edit and style=b.
         */
        override val params: Map<String, Any> = mapOf(
            "time_to_action" to timeToAction,
            "time_to_solution" to timeToSolution,
            "option" to option,
            "screen" to "edit",
            "style" to style
        )
    }

    data class ChooseFeature(val timeToAction: Long) : BeautifyEventV1 {
        override val name: String
            get() = "choose_feature"
        override val params: Map<String, Any>
            get() = mapOf(
                "time_to_action" to timeToAction
            )
    }

    data class ChooseImage(
        val source: String,
        val status: String,
        val timeToAction: Long
    ) : BeautifyEventV1 {
        override val name: String
            get() = "choose_image"
        /**
         * The screen key is always select_photo, whatever the caller passes. Compare
         * ChangePhotoClick and Download, which fix the screen as edit.
         */
        override val params: Map<String, Any>
            get() = mapOf(
                "source" to source,
                "status" to status,
                "time_to_action" to timeToAction,
                "screen" to "select_photo"
            )
    }

    data class Back(val screen: String) : BeautifyEventV1 {
        override val name: String = "back"
        override val params: Map<String, Any> = mapOf("screen" to screen)
    }

    /**
     * Carries the same screen parameter as Back and differs from it only in the event name.
     */
    data class BackClick(val screen: String) : BeautifyEventV1 {
        override val name: String = "back_click"
        override val params: Map<String, Any> = mapOf("screen" to screen)
    }

    /**
     * params comes through the constructor with an empty default. Every object below calls
     * SpecialEvent() with no argument and overrides only name, so each of these events is sent
     * with an empty map.
     */
    sealed class SpecialEvent(override val params: Map<String, Any> = emptyMap()) :
        BeautifyEventV1 {
        /**
         * The combined cases are named with beauty_plus: edit_beauty_plus here and
         * download_beauty_plus for DownloadAll, unlike the per-feature names.
         */
        data object BeautifyAll : SpecialEvent() {
            override val name: String = "edit_beauty_plus"
        }

        data object BeautifySkin : SpecialEvent() {
            override val name: String = "beautify_skin"
        }

        data object BeautifyTeeth : SpecialEvent() {
            override val name: String = "beautify_teeth"
        }

        data object BeautifyEyes : SpecialEvent() {
            override val name: String = "beautify_eyes"
        }

        data object BeautifyVline : SpecialEvent() {
            override val name: String = "beautify_vline"
        }

        data object BeautifySmile : SpecialEvent() {
            override val name: String = "beautify_smile"
        }

        data object BeautifyLips : SpecialEvent() {
            override val name: String = "beautify_lips"
        }

        data object DownloadAll : SpecialEvent() {
            override val name: String = "download_beauty_plus"
        }

        data object DownloadSkin : SpecialEvent() {
            override val name: String = "download_skin"
        }

        data object DownloadTeeth : SpecialEvent() {
            override val name: String = "download_teeth"
        }

        data object DownloadEyes : SpecialEvent() {
            override val name: String = "download_eyes"
        }

        data object DownloadVline : SpecialEvent() {
            override val name: String = "download_vline"
        }

        data object DownloadSmile : SpecialEvent() {
            override val name: String = "download_smile"
        }

        data object DownloadLips : SpecialEvent() {
            override val name: String = "download_lips"
        }

        /**
         * The Edit objects match the Beautify and Download per-feature groups one for one: skin,
         * teeth, eyes, vline, smile and lips.
         */
        data object EditSkin : SpecialEvent() {
            override val name: String = "edit_skin"
        }

        data object EditTeeth : SpecialEvent() {
            override val name: String = "edit_teeth"
        }

        data object EditEyes : SpecialEvent() {
            override val name: String = "edit_eyes"
        }

        data object EditVline : SpecialEvent() {
            override val name: String = "edit_vline"
        }

        data object EditSmile : SpecialEvent() {
            override val name: String = "edit_smile"
        }

        data object EditLips : SpecialEvent() {
            override val name: String = "edit_lips"
        }
    }

    data object BeautifyChangePhotoClick : BeautifyEventV1 {
        override val name: String = "beautify_change_photo_click"
        override val params: Map<String, Any> = emptyMap()
    }

    data class UploadImage(val source: String) : BeautifyEventV1 {
        override val name: String = "upload_image"
        override val params: Map<String, Any> = mapOf("image_source" to source)
    }

    /**
     * status is always the literal success. option is sent under image_source, the same key that
     * UploadImage uses for its source.
     */
    data class Upload(val option: String) : BeautifyEventV1 {
        override val name: String = "upload"
        override val params: Map<String, Any> = mapOf(
            "status" to "success",
            "image_source" to option
        )
    }

    /**
     * editor_type is fixed to beautify_plus, the same value that Edited sends.
     */
    data class Beautify(val option: String) : BeautifyEventV1 {
        override val name: String = "beautify"
        override val params: Map<String, Any> = mapOf(
            "editor_type" to "beautify_plus",
            "option" to option
        )
    }

    data class BeautifyOption(val option: String) : BeautifyEventV1 {
        override val name: String = "beautify_option"
        override val params: Map<String, Any> = mapOf("option" to option)
    }

    data class BeautifyDownload(val status: String, val saveFailReason: String? = null) :
        BeautifyEventV1 {
        override val name: String = "beautify_download"
        /**
         * buildMap adds save_fail_reason only when it is non-null, so the key is left out rather
         * than holding null, which the Any-valued map could not hold. BeautifyDownload("fail")
         * gives {status=fail}, and BeautifyDownload("fail", "x") adds save_fail_reason=x.
         */
        override val params: Map<String, Any> = buildMap {
            put("status", status)
            saveFailReason?.let { put("save_fail_reason", it) }
        }
    }

    data object BeautifyChangePhotoPopup : BeautifyEventV1 {
        /**
         * The emitted name keeps the mixed-case changePhoto exactly as written, so anything
         * matching on event names has to use this exact casing.
         */
        override val name: String = "beautify_changePhoto_pop_up"
        override val params: Map<String, Any> = emptyMap()
    }

    data class BeautifyConfirmChangePhotoPopup(val status: String) : BeautifyEventV1 {
        override val name: String = "beautify_confirm_changePhoto_pop_up"
        override val params: Map<String, Any> = mapOf("status" to status)
    }

    data object BeautifyExitPopup : BeautifyEventV1 {
        override val name: String = "beautify_exit_pop_up"
        override val params: Map<String, Any> = emptyMap()
    }

    data object BeautifyBackClick : BeautifyEventV1 {
        override val name: String = "beautify_back_click"
        override val params: Map<String, Any> = emptyMap()
    }

    data class BeautifyConfirmExitPopup(val status: String) : BeautifyEventV1 {
        override val name: String = "beautify_confirm_exit_pop_up"
        override val params: Map<String, Any> = mapOf("status" to status)
    }

    /**
     * Each Generate case keys its style with its feature prefix (eye_style, vline_style,
     * smile_style, lip_style), and the Apply case for the same feature uses the same key.
     */
    data class GenerateEye(val style: String) : BeautifyEventV1 {
        override val name: String = "generate_eye"
        override val params: Map<String, Any> = mapOf("eye_style" to style)
    }

    data class GenerateVline(val style: String) : BeautifyEventV1 {
        override val name: String = "generate_vline"
        override val params: Map<String, Any> = mapOf("vline_style" to style)
    }

    data class GenerateSmile(val style: String) : BeautifyEventV1 {
        override val name: String = "generate_smile"
        override val params: Map<String, Any> = mapOf("smile_style" to style)
    }

    data class GenerateLip(val style: String) : BeautifyEventV1 {
        override val name: String = "generate_lip"
        override val params: Map<String, Any> = mapOf("lip_style" to style)
    }

    data class ApplyEye(val style: String) : BeautifyEventV1 {
        override val name: String = "apply_eye"
        /**
         * Narrowing params to Map<String, String> is a legal override because Map's value type
         * parameter is covariant. Consumers see it as TrackingEvent's declared type.
         */
        override val params: Map<String, String> = mapOf("eye_style" to style)
    }

    data class ApplyVline(val style: String) : BeautifyEventV1 {
        override val name: String = "apply_vline"
        override val params: Map<String, String> = mapOf("vline_style" to style)
    }

    data class ApplySmile(val style: String) : BeautifyEventV1 {
        override val name: String = "apply_smile"
        override val params: Map<String, String> = mapOf("smile_style" to style)
    }

    data class ApplyLip(val style: String) : BeautifyEventV1 {
        override val name: String = "apply_lip"
        override val params: Map<String, String> = mapOf("lip_style" to style)
    }

    /**
     * BackToBeautifyV1 and ClickBackToBeautifyV1 send the same option key and differ only in name.
     */
    data class BackToBeautifyV1(val option: String) : BeautifyEventV1 {
        override val name: String = "back_to_beautify"
        override val params: Map<String, Any> = mapOf("option" to option)
    }

    data class ClickBackToBeautifyV1(val option: String) : BeautifyEventV1 {
        override val name: String = "back_to_beautify_click"
        override val params: Map<String, Any> = mapOf("option" to option)
    }

    data class TimeToGenerate(val duration: Long) : BeautifyEventV1 {
        override val name: String = "time_to_generate"
        /**
         * duration is sent unchanged under generate_time. No unit is applied here, so the caller
         * decides what the number means.
         */
        override val params: Map<String, Any> = mapOf("generate_time" to duration)
    }

    data class ApplySkin(val style: String) : BeautifyEventV1 {
        override val name: String = "apply_skin"
        /**
         * ApplySkin and ApplyTeeth follow the same pattern as the other Apply cases, with
         * skin_style and teeth_style matching GenerateSkin and GenerateTeeth.
         */
        override val params: Map<String, String> = mapOf("skin_style" to style)
    }

    data class GenerateSkin(val style: String) : BeautifyEventV1 {
        override val name: String = "generate_skin"
        override val params: Map<String, Any> = mapOf("skin_style" to style)
    }

    data class ApplyTeeth(val style: String) : BeautifyEventV1 {
        override val name: String = "apply_teeth"
        override val params: Map<String, String> = mapOf("teeth_style" to style)
    }

    data class GenerateTeeth(val style: String) : BeautifyEventV1 {
        override val name: String = "generate_teeth"
        override val params: Map<String, Any> = mapOf("teeth_style" to style)
    }

    data object ChangePhotoClick : BeautifyEventV1 {
        override val name: String = "change_photo_click"
        /**
         * Unlike BeautifyChangePhotoClick, which sends an empty map, this case always reports
         * screen=edit.
         */
        override val params: Map<String, Any> = mapOf("screen" to "edit")
    }

    data object SelectBack : BeautifyEventV1 {
        override val name: String = "select_back"
        override val params: Map<String, Any> = emptyMap()
    }

    data object EditShowBackPopup : BeautifyEventV1 {
        override val name: String = "edit_show_back_pop_up"
        override val params: Map<String, Any> = emptyMap()
    }

    data class EditConfirmBackPopup(val status: String) : BeautifyEventV1 {
        override val name: String = "edit_confirm_back_pop_up"
        override val params: Map<String, Any> = mapOf("status" to status)
    }

    data object ResultExitPopup : BeautifyEventV1 {
        /**
         * The emitted name is result_back_pop_up, not a name derived from the class, so anything
         * keyed on event names sees that string. ResultConfirmExit likewise sends
         * result_confirm_back_pop_up.
         */
        override val name: String = "result_back_pop_up"
        override val params: Map<String, Any> = emptyMap()
    }

    data class ResultConfirmExit(val status: String) : BeautifyEventV1 {
        override val name: String = "result_confirm_back_pop_up"
        override val params: Map<String, Any> = mapOf("status" to status)
    }

    data object ResultExit : BeautifyEventV1 {
        override val name: String = "result_exit"
        override val params: Map<String, Any> = emptyMap()
    }

    data class ResultDownload(val status: String) : BeautifyEventV1 {
        override val name: String = "result_download"
        override val params: Map<String, Any> = mapOf("status" to status)
    }

    data class GenerateImage(val status: String, val failReason: String? = null) :
        BeautifyEventV1 {
        override val name: String = "generate_image"
        /**
         * Works like BeautifyDownload but uses the keys generated_status and generate_fail_reason.
         * GenerateImage("failed") sends only generated_status, and a non-null failReason adds the
         * second key.
         */
        override val params: Map<String, Any> = buildMap {
            put("generated_status", status)
            failReason?.let { put("generate_fail_reason", it) }
        }
    }

    data object EditShowErrorPopup : BeautifyEventV1 {
        override val name: String = "edit_show_error_pop_up"
        override val params: Map<String, Any> = emptyMap()
    }

    data class EditConfirmErrorPopup(val status: String) : BeautifyEventV1 {
        override val name: String = "edit_confirm_error_pop_up"
        override val params: Map<String, Any> = mapOf("status" to status)
    }

    data class Edited(val option: String, val style: String) : BeautifyEventV1 {
        override val name: String = "edited"
        /**
         * Sends editor_type=beautify_plus, like Beautify, together with the option and style that
         * were edited.
         */
        override val params: Map<String, Any> = mapOf(
            "editor_type" to "beautify_plus",
            "option" to option,
            "style" to style
        )
    }
}
