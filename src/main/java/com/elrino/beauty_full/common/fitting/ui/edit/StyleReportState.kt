/*
 * Holds whether a style was reported and whether the report screen is open.
 */
package com.elrino.beauty_full.common.fitting.ui.edit

data class StyleReportState(
    val isReported: Boolean = false,
    val isOpenReportScreen: Boolean? = null
)
