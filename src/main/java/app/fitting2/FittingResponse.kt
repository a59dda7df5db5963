package app.fitting2

import a1.OoO0o_2

/**
 * data is required and mutable, so it can be replaced after construction.
 */
data class FittingResponse(
    @OoO0o_2("data")
    var data: FittingResponseData
)
