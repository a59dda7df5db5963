/*
 * Builds the list of seventeen RewardAdHelper.RewardConfig entries, one per reward placement. Each
 * entry pairs a show decision with an object built around the same helper. The decisions come from
 * the helper's RewardFlagStore preferences under keys ending in "_o_reward_high", with true as the
 * default. They are combined with BillingManager's purchase state at the moment invoke runs.
 */
package ads;

import android.content.SharedPreferences;

import app.torbefen.ui.TorbeFenRunner;
import app.billing.BillingManager;
import app.permission.ActionRunner;
import app.permission.PermissionActionRunner;
import app.permission.PermissionRequestResolver;
import app.permission.PermissionRewardRunner;
import app.reward.RewardFlagStore;
import com.elrino.beauty_full.common.fitting.ui.collection.adapter.StyleViewHolderFunction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import question.NextButtonEnabler;
import question.NextButtonProvider;
import question.RecyclerViewProvider;

public final class RewardFlagsBuilder implements Function0 {
    public final RewardAdHelper helper;

    public RewardFlagsBuilder(RewardAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        RewardAdHelper rewardAdHelper = this.helper;
        // Every boolean below is computed once per invoke, so the returned list is a snapshot. A
        // flag or purchase change made later shows up only in a list built by a later call.
        RewardFlagStore rewardFlagStore = rewardAdHelper.pref;

        // Each reward placement is shown only when its remote flag is on and the user has no purchase
        boolean show421 = rewardFlagStore.prefs.getBoolean("show_421_pre_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig = new RewardAdHelper.RewardConfig(show421, new DeferredAction(rewardAdHelper, 0));
        RewardFlagStore rewardFlagStore2 = rewardAdHelper.pref;
        // Worked cases for this line: with the key missing and no purchase the result is true, and
        // with the key stored as false it is false. With an active purchase it is false whatever
        // the key holds.
        boolean show442 = rewardFlagStore2.prefs.getBoolean("show_442_dow_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig2 = new RewardAdHelper.RewardConfig(show442, new RecyclerViewProvider(rewardAdHelper, 2));
        // The remaining fifteen flags are all read from this one SharedPreferences reference taken
        // from rewardFlagStore2, not through the store each time.
        SharedPreferences preferences = rewardFlagStore2.prefs;
        boolean show711 = preferences.getBoolean("show_711_resh_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig3 = new RewardAdHelper.RewardConfig(show711, new NextButtonProvider(rewardAdHelper, 1));
        boolean show714 = preferences.getBoolean("show_714_dow_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig4 = new RewardAdHelper.RewardConfig(show714, new ActionRunner(rewardAdHelper, 2));
        boolean show715 = preferences.getBoolean("show_715_wtm_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig5 = new RewardAdHelper.RewardConfig(show715, new PermissionRewardRunner(rewardAdHelper, 2));
        boolean show716 = preferences.getBoolean("show_716_exit_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig6 = new RewardAdHelper.RewardConfig(show716, new PermissionRequestResolver(rewardAdHelper, 3));
        boolean show717 = preferences.getBoolean("show_717_chp_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig7 = new RewardAdHelper.RewardConfig(show717, new PermissionActionRunner(rewardAdHelper, 3));
        boolean show811 = preferences.getBoolean("show_811_reso_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        // The boolean here is fixed when the list is built. PreferencesSupplierTwo, by contrast,
        // reads its flag through getPref() again on each invoke. The 814, 815 and 915 entries are
        // paired the same way with their own suppliers.
        RewardAdHelper.RewardConfig rewardConfig8 = new RewardAdHelper.RewardConfig(show811, new PreferencesSupplierTwo(rewardAdHelper));
        boolean show814 = preferences.getBoolean("show_814_dow_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig9 = new RewardAdHelper.RewardConfig(show814, new PreferencesSupplierOne(rewardAdHelper));
        boolean show815 = preferences.getBoolean("show_815_wtm_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig10 = new RewardAdHelper.RewardConfig(show815, new PreferencesSupplierFour(rewardAdHelper));
        boolean show816 = preferences.getBoolean("show_816_exit_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig11 = new RewardAdHelper.RewardConfig(show816, new AdController(rewardAdHelper));
        boolean show817 = preferences.getBoolean("show_817_chp_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig12 = new RewardAdHelper.RewardConfig(show817, new RewardSupplier817(rewardAdHelper));
        boolean show915 = preferences.getBoolean("show_915_wtm_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig13 = new RewardAdHelper.RewardConfig(show915, new PreferencesSupplierThree(rewardAdHelper));
        boolean show917 = preferences.getBoolean("show_917_chp_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig14 = new RewardAdHelper.RewardConfig(show917, new NextButtonEnabler(rewardAdHelper, 1));
        boolean show914 = preferences.getBoolean("show_914_dow_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig15 = new RewardAdHelper.RewardConfig(show914, new TorbeFenRunner(rewardAdHelper, 2));
        boolean show916 = preferences.getBoolean("show_916_exit_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig16 = new RewardAdHelper.RewardConfig(show916, new AdResponse(rewardAdHelper));
        boolean show911 = preferences.getBoolean("show_911_reso_o_reward_high", true) && !BillingManager.getInstance().hasActivePurchase;
        RewardAdHelper.RewardConfig rewardConfig17 = new RewardAdHelper.RewardConfig(show911, new StyleViewHolderFunction(rewardAdHelper, 1));
        // listOf keeps the given order, so the indices follow 421, 442, 711, 714, 715, 716, 717,
        // 811, 814, 815, 816, 817, 915, 917, 914, 916 and 911. For example, index 7 is 811 and
        // index 13 is 917. Any code that reads the list by position depends on this order.
        return CollectionsKt.listOf(new RewardAdHelper.RewardConfig[]{rewardConfig, rewardConfig2, rewardConfig3, rewardConfig4, rewardConfig5, rewardConfig6, rewardConfig7, rewardConfig8, rewardConfig9, rewardConfig10, rewardConfig11, rewardConfig12, rewardConfig13, rewardConfig14, rewardConfig15, rewardConfig16, rewardConfig17});
    }
}
