package com.elrino.aiservice.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b
import z5.a_2
import z5.c_2

@Keep
open class StyleItemResponse {
    @b("_id")
    var id: String? = null
    /**
     * Valid only when id, name, key and domain's a() result are all non-null; other fields may
     * stay null.
     */
    fun hasDataValid(): Boolean =
        !(id == null || name == null || domain?.a() == null || key == null)


    @b("key")
    var key: String? = null

    @b("domain")
    var domain: a_2? = null
        private set

    @b("name")
    var name: String? = null

    @b("aiFamily")
    var aiFamily: String? = null
        private set

    @b("config")
    var config: z5.b? = null

    @b("thumbnail")
    var thumbnails: Map<String, String>? = null

    @b("thumbnailApp")
    var thumbnailApp: List<Any>? = null

    @b("metadata")
    var metadata: List<c_2>? = null

    @b("subscriptionType")
    var subscriptionType: String? = null

    /**
     * Nullable flag; isNoneTrue reads null as false, while isNone returns it unchanged.
     */
    private var isNone: Boolean? = false

    fun isNone(): Boolean? {
        return isNone
    }

    fun isisSecretStyle(): Boolean {
        // Exact, case-sensitive match on a() text; one matching entry suffices, and null metadata
        // gives false.
        return metadata?.find { it.a().equals("Secret style") } != null
    }

    fun setNone(isNone: Boolean?) {
        this.isNone = isNone
    }

    fun isNoneTrue(): Boolean {
        return isNone == true
    }

    fun isPremiumStyle(): Boolean {
        // Case-sensitive; a null or any other value means not premium.
        return subscriptionType == "premium"
    }

    var selected: Boolean? = false
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected(): Boolean {
        return selected ?: false
    }
}
