/*
 * Gson wrapper whose "data" member holds the result path and URL.
 */
package app.beauty

import com.google.gson.annotations.SerializedName

data class BeautyResponse(@SerializedName("data") var data: BeautyResponseData)
