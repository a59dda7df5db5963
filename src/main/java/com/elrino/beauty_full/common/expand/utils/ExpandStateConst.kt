/*
 * String constants naming states: loading, success, no internet, service failure and GEN_FAILURE.
 */
package com.elrino.beauty_full.common.expand.utils

object ExpandStateConst {
    const val LOADING = "loading"
    const val SUCCESS = "success"
    const val NO_INTERNET = "no_internet"
    const val SERVICE_FAILURE = "service_failure"
    const val GEN_FAILURE = "gen_failure"
}
