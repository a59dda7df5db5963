/*
 * Callback for reporting one generation outcome with its reason and elapsed time.
 */
package com.elrino.beauty_full.common.fitting.listener

interface OnLogGenerateResult {
    fun logGenerateResult(
        categoryId: String,
        styleName: String,
        result: String,
        reason: String,
        timeToSolution: Long
    )
}
