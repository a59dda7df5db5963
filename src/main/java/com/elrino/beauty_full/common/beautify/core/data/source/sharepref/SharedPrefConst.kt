/*
 * Holds the preference key under which SharedPref stores the apikey property.
 */
package com.elrino.beauty_full.common.beautify.core.data.source.sharepref

object SharedPrefConst {
    const val PREF_SERVICE_API_KEY = "service_api_key"
}
