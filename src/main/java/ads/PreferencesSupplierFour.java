/*
 * Reads the 815 wtm reward flag through the helper's getPref() on every invoke. RewardFlagsBuilder
 * pairs it with the matching config.
 */
package ads;

import kotlin.jvm.functions.Function0;

public final class PreferencesSupplierFour implements Function0 {
    public final RewardAdHelper helper;

    public PreferencesSupplierFour(RewardAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        return this.helper.getPref().shouldShow815WtmOReward();
    }
}
