package app.enhance

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * Holds only the file string, which has no default value.
 */
data class EnhanceRequest(
    @OoO0o_2("file") val file: String
)
