/*
 * Reads the 811 reso reward flag from the helper's preferences each time it is invoked.
 * RewardFlagsBuilder pairs it with the 811 config.
 */
package ads;

import kotlin.jvm.functions.Function0;

public final class PreferencesSupplierTwo implements Function0 {
    public final RewardAdHelper helper;

    public PreferencesSupplierTwo(RewardAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        return this.helper.getPref().shouldShow811ResoOReward();
    }
}
