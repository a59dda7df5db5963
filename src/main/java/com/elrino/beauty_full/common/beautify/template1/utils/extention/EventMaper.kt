/*
 * Maps a beautify option key to the matching SpecialEvent. The three lookups accept the same six
 * keys and differ only in which event family they return: Beautify, Download or Edit. A caller
 * holding one option string can therefore get the event for each stage. Matching is exact and
 * case-sensitive.
 */
package com.elrino.beauty_full.common.beautify.template1.utils.extention

import com.elrino.beauty_full.common.beautify.template1.domain.model.BeautifyEventV1

/**
 * Returns null for any other key, for example "V_line" or "vline", so callers must handle a
 * missing event.
 */
fun getSpecialBeautifyEvent(option: String): BeautifyEventV1.SpecialEvent? {
    return when (option) {
        "skin" -> BeautifyEventV1.SpecialEvent.BeautifySkin
        "lips" -> BeautifyEventV1.SpecialEvent.BeautifyLips
        "v_line" -> BeautifyEventV1.SpecialEvent.BeautifyVline
        "smile" -> BeautifyEventV1.SpecialEvent.BeautifySmile
        "teeth" -> BeautifyEventV1.SpecialEvent.BeautifyTeeth
        "eyes" -> BeautifyEventV1.SpecialEvent.BeautifyEyes
        else -> null
    }
}

/**
 * The key "v_line" maps to DownloadVline. Other keys follow the same naming pattern as the
 * beautify lookup.
 */
fun getSpecialDownloadEvent(option: String): BeautifyEventV1.SpecialEvent? {
    return when (option) {
        "skin" -> BeautifyEventV1.SpecialEvent.DownloadSkin
        "lips" -> BeautifyEventV1.SpecialEvent.DownloadLips
        "v_line" -> BeautifyEventV1.SpecialEvent.DownloadVline
        "smile" -> BeautifyEventV1.SpecialEvent.DownloadSmile
        "teeth" -> BeautifyEventV1.SpecialEvent.DownloadTeeth
        "eyes" -> BeautifyEventV1.SpecialEvent.DownloadEyes
        else -> null
    }
}

/**
 * A new option needs a branch here and in both sibling functions. Without it, this lookup returns
 * null for that option.
 */
fun getSpecialEditEvent(option: String): BeautifyEventV1.SpecialEvent? {
    return when (option) {
        "skin" -> BeautifyEventV1.SpecialEvent.EditSkin
        "lips" -> BeautifyEventV1.SpecialEvent.EditLips
        "v_line" -> BeautifyEventV1.SpecialEvent.EditVline
        "smile" -> BeautifyEventV1.SpecialEvent.EditSmile
        "teeth" -> BeautifyEventV1.SpecialEvent.EditTeeth
        "eyes" -> BeautifyEventV1.SpecialEvent.EditEyes
        else -> null
    }
}
