package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for Google Mobile Ads: the start-up state of each mediation adapter. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
