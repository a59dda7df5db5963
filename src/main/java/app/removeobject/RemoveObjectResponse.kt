package app.removeobject

import json.FieldAlias

/**
 * Response wrapper; the payload is read from the JSON field "data".
 */
data class RemoveObjectResponse(
    @FieldAlias("data") var data: RemoveObjectData,
)
