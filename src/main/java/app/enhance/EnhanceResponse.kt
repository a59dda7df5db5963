package app.enhance

import a1.OoO0o_2

/**
 * data has no default and, being a var, can be reassigned.
 */
data class EnhanceResponse(@OoO0o_2("data")var data: EnhanceResponseData)
