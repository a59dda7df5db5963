package app.enhance

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * data has no default and, being a var, can be reassigned.
 */
data class EnhanceResponse(@OoO0o_2("data")var data: EnhanceResponseData)
