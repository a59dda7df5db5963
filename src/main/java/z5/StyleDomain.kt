package z5

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The "domain" object of an AI-service style item (StyleItemResponse.domain); name() gives its name. */
@Keep
class StyleDomain {
    @SerializedName("name")
    private var name: String? = null

    fun name(): String? = name
}
