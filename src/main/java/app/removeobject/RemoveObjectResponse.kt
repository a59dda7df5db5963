package app.removeobject

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Response wrapper; the payload is read from the JSON field "data".
 */
data class RemoveObjectResponse(
    @FieldAlias("data") var data: RemoveObjectData,
)
