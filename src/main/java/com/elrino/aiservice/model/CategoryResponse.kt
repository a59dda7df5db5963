/*
 * Top-level wrapper that Gson fills from the "items" array; it stays null when the key is missing.
 */
package com.elrino.aiservice.model

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
class CategoryResponse {
    @SerializedName("items")
    var items: ArrayList<CategoryItemResponse>? = null
}
