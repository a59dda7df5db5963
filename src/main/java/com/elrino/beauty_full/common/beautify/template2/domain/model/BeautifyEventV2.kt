/*
 * Defines the tracking events for the beautify flow as a closed set, each supplying an event name
 * and a parameter map to TrackingEvent. Events with no data are singletons with fixed maps. Events
 * that carry a choice or a timing are data classes whose maps are built from their fields.
 */
package com.elrino.beauty_full.common.beautify.template2.domain.model

import com.elrino.beauty_full.common.beautify.core.domain.model.TrackingEvent

sealed interface BeautifyEventV2 : TrackingEvent {

    data class StyleView(val optionName: String) : BeautifyEventV2 {
        override val name: String = "style_view"
        override val params: Map<String, Any> = mapOf(
            "source" to "option",
            "option_name" to optionName
        )
    }

    object GenerateClick : BeautifyEventV2 {
        override val name: String = "gen_click"
        override val params: Map<String, Any> = mapOf(
            "feature_name" to "beautify",
            "screen" to "style"
        )
    }

    /**
     * Both name and params are getters, so a new map is built from the fields on every read rather
     * than stored once at construction.
     */
    data class ChooseOption(
        val option: String,
        val timeToAction: Long
    ) : BeautifyEventV2 {
        override val name: String
            get() = "choose_option"
        override val params: Map<String, Any>
            get() = mapOf(
                "option" to option,
                "time_to_action" to timeToAction
            )
    }

    data class ChooseStyle(
        val option: String,
        val style: String,
        val timeToAction: Long
    ) : BeautifyEventV2 {
        override val name: String
            get() = "choose_style"
        /**
         * The style is lowercased before it is sent, so ChooseStyle(option, "Natural", 120)
         * reports style as "natural" while option keeps its case.
         */
        override val params: Map<String, Any>
            get() = mapOf(
                "option" to option,
                "style" to style.lowercase(),
                "time_to_action" to timeToAction
            )
    }

    data object OnBackToAll : BeautifyEventV2 {
        override val name: String = "all_feature_view"
        override val params: Map<String, Any> = mapOf(
            "feature_name" to "beautify",
            "source" to "option",
            "sdk_version" to "1.2.0"
        )
    }

    data object BackClick : BeautifyEventV2 {
        override val name: String = "back_click"
        override val params: Map<String, Any> = mapOf(
            "screen" to "option",
            "feature_name" to "beautify"
        )
    }

    /**
     * Emits the same name and the same key-value pairs as GenerateClick; only the insertion order
     * of the map differs.
     */
    data object GenClick : BeautifyEventV2 {
        override val name: String = "gen_click"
        override val params: Map<String, Any> = mapOf(
            "screen" to "style",
            "feature_name" to "beautify"
        )
    }
}
