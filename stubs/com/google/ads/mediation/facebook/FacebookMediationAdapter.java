package com.google.ads.mediation.facebook;

/**
 * Stand-in for the Meta Audience Network mediation adapter of Google Mobile Ads (not served): the
 * adapter class, whose name a served ad's response would carry.
 */
public class FacebookMediationAdapter {
}
