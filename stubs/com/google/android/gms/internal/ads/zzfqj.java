package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal (obfuscated) interface of Google Mobile Ads that a class of the app
 * implements; it declares nothing.
 */
public interface zzfqj {
}
