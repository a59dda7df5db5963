package com.elrino.beauty_full.common.clothes.data.repository.impl;

import camera.CameraXProvider;

import kotlin.jvm.functions.Function1;

/**
 * Input must be CameraXProvider.Options or null, else ClassCastException.
 */
public final class RemoteConfigMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RemoteConfigRepoImpl.configureSettings((CameraXProvider.Options) obj);
    }
}
