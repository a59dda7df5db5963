/*
 * Zero-argument supplier that resolves the lazily created RewardFlagStore on each call. It reads
 * the "failed_times" integer from that store's preferences, passing 3 as the fallback when the key
 * is absent.
 */
package app.di.providers;

import kotlin.Lazy;

import app.reward.RewardFlagStore;

import kotlin.jvm.functions.Function0;

public final class FailedTimesProvider implements Function0 {
    public final Lazy prefsLazy;

    public FailedTimesProvider(Lazy prefsLazy) {
        this.prefsLazy = prefsLazy;
    }

    @Override
    public final Object invoke() {
        RewardFlagStore rewardFlagStore = (RewardFlagStore) this.prefsLazy.getValue();
        return rewardFlagStore.prefs.getInt("failed_times", 3);
    }
}
