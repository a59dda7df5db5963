/*
 * Zero-argument thunk that defers a call on a captured object: kind 0 treats target as
 * RemoteConfigRepoImpl and returns resolveAdsConfig for it, and any other kind treats target as
 * EraseActivity and returns createViewModel.
 */
package com.elrino.beauty_full.common.beautify.core.data.source.firebase;

import com.elrino.beauty_full.common.removeobject.internal.ui.screen.EraseActivity;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigThunk implements Function0 {
    /**
     * Selects the branch in invoke; only 0 is distinct, and every other value shares the default.
     */
    public final int kind;
    public final Object target;

    public RemoteConfigThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return RemoteConfigRepoImpl.resolveAdsConfig((RemoteConfigRepoImpl) obj);
            default:
                return EraseActivity.createViewModel((EraseActivity) obj);
        }
    }
}
