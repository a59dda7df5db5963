/*
 * Function1 adapter that casts its argument to a FirebaseRemoteConfigSettings.Builder, passes it
 * to RemoteConfigRepoImpl.configureSettings and returns that result.
 */
package com.elrino.beauty_full.common.clothes.data.repository.impl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RemoteConfigRepoImpl.configureSettings((FirebaseRemoteConfigSettings.Builder) obj);
    }
}
