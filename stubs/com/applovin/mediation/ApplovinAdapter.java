package com.applovin.mediation;

/**
 * Stand-in for the AppLovin mediation adapter of Google Mobile Ads (com.google.ads.mediation:applovin,
 * not served): the adapter class, used as the key of a request's network extras.
 */
public class ApplovinAdapter {
}
