package app.di.providers

import ads.RewardAd
import ads.AdLoader2
import com.elrino.firstopen.R
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity

/**
 * Returns the value selected by [id]: the loaded reward ad, or the onboarding layout id.
 */
internal class SwitchProvider(private val owner: Any, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // Needs owner to be a Lazy of AdLoader2; yields null when no ad is stored under the built
        // key.
        0 -> ((owner as Lazy<*>).value as AdLoader2).loadedAds[AdLoader2.buildAdKey("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")] as RewardAd?
        else -> (owner as VslTemplate4Onboarding5Activity).intent.getIntExtra("ARG_LAYOUT_ID", R.layout.activity_vsl_onboarding5)
    }
}
