package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads: the AdMob adapter class, used only as the key of a request's
 * network extras.
 */
public final class AdMobAdapter {
}
