package z5

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The "domain" object of an AI-service style item (StyleItemResponse.domain); a() gives its name. */
@Keep
class a_2 {
    @SerializedName("name")
    private var name: String? = null

    fun a(): String? = name
}
