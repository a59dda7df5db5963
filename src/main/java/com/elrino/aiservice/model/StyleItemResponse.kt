/*
 * Gson-mapped style entry that combines server fields with two flags the app sets through setters:
 * none and selected. hasDataValid accepts an entry only when id, name, key and the domain's name()
 * are all non-null. The secret and premium checks are derived from metadata names and the
 * subscription type. domain and aiFamily have private setters, so only Gson's reflection fills
 * them.
 */
package com.elrino.aiservice.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import z5.StyleConfig
import z5.StyleDomain
import z5.StyleMetadata

@Keep
open class StyleItemResponse {
    @SerializedName("_id")
    var id: String? = null
    fun hasDataValid(): Boolean =
        !(id == null || name == null || domain?.name() == null || key == null)


    @SerializedName("key")
    var key: String? = null

    @SerializedName("domain")
    var domain: StyleDomain? = null
        private set

    @SerializedName("name")
    var name: String? = null

    @SerializedName("aiFamily")
    var aiFamily: String? = null
        private set

    @SerializedName("config")
    var config: StyleConfig? = null

    @SerializedName("thumbnail")
    var thumbnails: Map<String, String>? = null

    @SerializedName("thumbnailApp")
    var thumbnailApp: List<Any>? = null

    @SerializedName("metadata")
    var metadata: List<StyleMetadata>? = null

    @SerializedName("subscriptionType")
    var subscriptionType: String? = null

    private var isNone: Boolean? = false

    fun isNone(): Boolean? {
        return isNone
    }

    fun isisSecretStyle(): Boolean {
        // Needs an exact, case-sensitive match on some metadata entry's name(); null metadata
        // gives false.
        return metadata?.find { it.name().equals("Secret style") } != null
    }

    fun setNone(isNone: Boolean?) {
        this.isNone = isNone
    }

    fun isNoneTrue(): Boolean {
        return isNone == true
    }

    fun isPremiumStyle(): Boolean {
        // Case-sensitive comparison: only exactly "premium" counts, and a null type gives false.
        return subscriptionType == "premium"
    }

    var selected: Boolean? = false
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected(): Boolean {
        // A null selected reads as false here.
        return selected ?: false
    }
}
