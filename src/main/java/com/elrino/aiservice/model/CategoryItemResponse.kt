package com.elrino.aiservice.model

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as b

/**
 * Every field starts null and is mutable, so readers must handle absent values.
 */
@Keep
open class CategoryItemResponse {
    @b("_id")
    var id: String? = null

    @b("name")
    var name: String? = null

    @b("styles")
    var styles: ArrayList<StyleItemResponse>? = null

    @b("type")
    var type: String? = null

    @b("project")
    var project: String? = null
}
