/*
 * Zero-argument callback chosen by kind. Kind 0 returns the collection view-model factory from
 * VslViewModelProvider.INSTANCE; any other kind returns the int stored under failed_times.
 */
package com.elrino.beauty_full.common.fitting.ui.collection;

import kotlin.jvm.functions.Function0;

import app.reward.RewardFlagStore;

public final class CollectionStateFunction implements Function0 {
    public final int kind;

    public CollectionStateFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.elrino.beauty_full.common.fitting.di.VslViewModelProvider.INSTANCE.getCollectionViewModelFactory();
            default:
                // RewardFlagStore is looked up through Koin on every call; when nothing is stored,
                // the result is 3, boxed as an Integer.
                return org.koin.java.KoinJavaComponent.<RewardFlagStore>get(RewardFlagStore.class).prefs.getInt("failed_times", 3);
        }
    }
}
