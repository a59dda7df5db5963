/*
 * Reads the 915 wtm reward flag through getPref() on every invoke. It is used by
 * RewardFlagsBuilder for the 915 config.
 */
package ads;

import kotlin.jvm.functions.Function0;

public final class PreferencesSupplierThree implements Function0 {
    public final RewardAdHelper helper;

    public PreferencesSupplierThree(RewardAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        return this.helper.getPref().shouldShow915WtmOReward();
    }
}
