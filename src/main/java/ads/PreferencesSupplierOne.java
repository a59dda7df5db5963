/*
 * Reads the 814 dow reward flag from the helper's preferences each time it is invoked. It is used
 * in RewardFlagsBuilder's config list.
 */
package ads;

import kotlin.jvm.functions.Function0;

public final class PreferencesSupplierOne implements Function0 {
    public final RewardAdHelper helper;

    public PreferencesSupplierOne(RewardAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        return this.helper.getPref().shouldShow814DowOReward();
    }
}
