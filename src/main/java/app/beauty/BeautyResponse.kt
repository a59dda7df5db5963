package app.beauty

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * data is mutable and has no default, so callers must always supply it.
 */
data class BeautyResponse(@FieldAlias("data") var data: BeautyResponseData)
