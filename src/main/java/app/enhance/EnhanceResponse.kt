/*
 * Gson wrapper whose "data" key holds the enhance result.
 */
package app.enhance

import com.google.gson.annotations.SerializedName

data class EnhanceResponse(@SerializedName("data")var data: EnhanceResponseData)
