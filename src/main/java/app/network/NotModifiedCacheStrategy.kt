package app.network

import OoOo00OooO.O00O00Oooo_2
import OoOo00OooO.OOO0OOOoOO_2
import OoOo00OooO.OoO0o_2

class NotModifiedCacheStrategy : OoO0o_2 {
    /**
     * Every response is offered for caching, with no check of status or headers.
     */
    override fun OoO0o(response: O00O00Oooo_2): OoO0o_2.Ooo0000o_2? {
        return OoO0o_2.Ooo0000o_2(response)
    }

    override fun Ooo0000o(
        cacheResponse: O00O00Oooo_2?,
        networkResponse: O00O00Oooo_2
    ): OoO0o_2.OoO0o_3? {
        // Headers are merged only for a 304 that has a cached copy. Anything else passes through
        // unchanged.
        if (networkResponse.Ooo0000o == 304 && cacheResponse != null) {
            // Cached headers first, then the network's headers (lower-cased keys) on top
            val mergedHeaders =
                cacheResponse.oO0O00.Ooo0000o.entries.associate { it.key.lowercase() to it.value.toMutableList() }
                    .toMutableMap()
            // A network list replaces the cached list for that key whole. Cached keys are
            // lower-cased too, so "ETag" from both ends as a single "etag".
            networkResponse.oO0O00.Ooo0000o.entries.forEach { (k, v) ->
                mergedHeaders[k.lowercase()] = v.toMutableList()
            }
            val merged = O00O00Oooo_2(
                networkResponse.Ooo0000o,
                networkResponse.OoO0o,
                networkResponse.OO0OO00O0o,
                OOO0OOOoOO_2(mergedHeaders.toMap()),
                null,
                networkResponse.OOOO0O
            )
            return OoO0o_2.OoO0o_3(merged)
        }
        return OoO0o_2.OoO0o_3(networkResponse)
    }
}
