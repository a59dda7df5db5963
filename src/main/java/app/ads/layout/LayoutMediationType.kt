package app.ads.layout

import com.google.ads.mediation.facebook.FacebookMediationAdapter

/** Mediation networks that have their own native ad layout, with the adapter class that serves them. */
enum class LayoutMediationType(val adapterClass: Class<*>) {
    FACEBOOK(FacebookMediationAdapter::class.java)
}
