/*
 * Contract for a tracked event: a name plus parameters whose values are non-null.
 */
package com.elrino.beauty_full.common.beautify.core.domain.model

interface TrackingEvent {
    val name: String
    val params: Map<String, Any>
}
