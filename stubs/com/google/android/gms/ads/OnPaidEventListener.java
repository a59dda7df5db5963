package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: listener for paid events (placeholder ads report none). */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
