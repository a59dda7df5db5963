/*
 * Given a non-null parameter object, adds its non-empty keywords to the request builder. It also
 * adds its non-empty key-value pairs twice: once as custom targeting and once as a network-extras
 * bundle for the AdMob adapter. For testers it then logs a summary. A null config leaves the
 * builder untouched.
 */
package ads.admob

import android.os.Bundle
import android.util.Log
import app.ads2.AppConfig
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import java.util.Locale

@JvmField
val KEYWORDS = listOf(
    "AI art",
    "photo editing",
    "image generator",
    "productivity",
    "document scan"
)

fun AdRequest.Builder.applyKeywordsAndTargeting(
    config: AdRequestParam?,
    placementKey: String?
) {
    config?.let {
        val keywords = config.keyword.filter { it.isNotEmpty() }
        keywords.forEach { addKeyword(it) }

        // Pairs with empty values are dropped here, so targeting and the extras bundle carry the
        // same filtered set.
        val keyValue = config.keyValue.filterValues { it.isNotEmpty() }
        keyValue.forEach { addCustomTargeting(it.key, it.value) }

        val extras = Bundle().apply {
            keyValue.forEach { putString(it.key, it.value) }
        }
        addNetworkExtrasBundle(AdMobAdapter::class.java, extras)


        val adsTesterLog = buildString {
            append("[$placementKey] ==> keyword:${config.keyword.joinToString(",")}")

            if (config.keyValue.isNotEmpty()) {
                append("\nkeyValue:${config.keyValue.entries.joinToString(",") { "${it.key}=${it.value}" }}")
            }

        }

        if (AppConfig.getInstance().isTester) {
            Log.i("FOR_TESTER_KEY_WORD".uppercase(Locale.ROOT), adsTesterLog)
        }
    }
}
