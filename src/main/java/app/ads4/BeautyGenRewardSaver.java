/*
 * Two-argument Kotlin function that writes two boolean reward flags into the lazily held
 * RewardFlagStore preferences under "sharePref". The first argument goes to the BEAUTY_GEN HIGH
 * key and the second to the NORMAL key. It returns Unit so that it can serve as a Kotlin (Boolean,
 * Boolean) -> Unit.
 */
package app.ads4;

import app.prefs.BooleanPrefsWriter;
import app.reward.RewardFlagStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BeautyGenRewardSaver implements Function2<Boolean, Boolean, Unit> {
    public final FacemagicConfigProvider holder;

    public BeautyGenRewardSaver(FacemagicConfigProvider holder) {
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Boolean highValue, Boolean normalValue) {
        // Unboxing here throws NullPointerException on a null argument, so a null stops both
        // writes.
        boolean use_local_outcome_first = (Boolean) highValue;
        boolean config_prompt_failure_count_one = (Boolean) normalValue;
        final FacemagicConfigProvider loader = this.holder;
        BooleanPrefsWriter.putBoolean(((RewardFlagStore) ((kotlin.Lazy) loader.flagStoreLazy).getValue()).prefs, "sharePref", "PRE_SHOW_REWARD_BEAUTY_GEN_HIGH", use_local_outcome_first);
        BooleanPrefsWriter.putBoolean(((RewardFlagStore) ((kotlin.Lazy) loader.flagStoreLazy).getValue()).prefs, "sharePref", "PRE_SHOW_REWARD_BEAUTY_GEN_NORMAL", config_prompt_failure_count_one);
        return Unit.INSTANCE;
    }
}
