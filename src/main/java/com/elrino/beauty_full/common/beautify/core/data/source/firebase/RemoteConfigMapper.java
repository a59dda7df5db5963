/*
 * One-argument callback that receives a FirebaseRemoteConfigSettings.Builder and hands it to
 * RemoteConfigRepoImpl.initRemoteConfigSettings, returning that method's result.
 */
package com.elrino.beauty_full.common.beautify.core.data.source.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigMapper implements Function1 {
    public RemoteConfigMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a settings Builder; anything else fails the cast.
        return RemoteConfigRepoImpl.initRemoteConfigSettings((FirebaseRemoteConfigSettings.Builder) obj);
    }
}
