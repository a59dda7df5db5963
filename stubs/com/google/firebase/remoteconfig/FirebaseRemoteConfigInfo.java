package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's fetch info: the last fetch status, its time and the
 * settings in use.
 */
public class FirebaseRemoteConfigInfo {
    private final int lastFetchStatus;
    private final long fetchTimeMillis;
    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(int lastFetchStatus, long fetchTimeMillis, FirebaseRemoteConfigSettings configSettings) {
        this.lastFetchStatus = lastFetchStatus;
        this.fetchTimeMillis = fetchTimeMillis;
        this.configSettings = configSettings;
    }

    public int getLastFetchStatus() {
        return lastFetchStatus;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
