/*
 * String keys for the states an enhance operation can report: loading, success, two failure kinds,
 * and missing connectivity.
 */
package com.elrino.beauty_full.common.enhance.utils

object EnhanceStateConst {
    const val LOADING = "loading"

    const val SUCCESS = "success"

    const val GEN_FAILURE = "gen_failure"

    const val SERVICE_FAILURE = "service_failure"

    const val NO_INTERNET = "no_internet"
}
