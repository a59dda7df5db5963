package z5

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One "metadata" entry of an AI-service style item; name() gives its name ("Secret style" marks a secret style). */
@Keep
class StyleMetadata {
    @SerializedName("name")
    private var name: String? = null

    fun name(): String? = name
}
