/*
 * Gson-mapped category read from server JSON: an id taken from "_id", a name, type and project,
 * plus its nested list of styles. Every field is nullable, so callers must check each one before
 * use.
 */
package com.elrino.aiservice.model

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
open class CategoryItemResponse {
    @SerializedName("_id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("styles")
    var styles: ArrayList<StyleItemResponse>? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("project")
    var project: String? = null
}
