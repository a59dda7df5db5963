/*
 * Declares an internal singleton object that has no members.
 */
package app.ads.interstitial

internal object DefaultHolder
