/*
 * Reads on/off reward flags from one private SharedPreferences file and combines each with the
 * billing manager's purchase state. Each shouldShow method reads its own boolean key with a
 * default of true, so a flag stays on until something stores false for it. The alias properties
 * expose the same file and the same flags under other names, so different screens share one store.
 * The two setters write free-download counts into that same file.
 */
package app.reward

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.IntPrefsWriter
import app.billing.BillingManager as PurchaseManager

// Reward flags are only shown while no purchase is active
class RewardFlagStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(
        context.applicationContext.packageName + "_pref",
        Context.MODE_PRIVATE,
    )

    /** The same preferences under the name the old onboarding screen reads. */
    val sharePref: SharedPreferences get() = prefs

    /**
     * Returns an empty string both when the key is absent and when getString yields null, so
     * callers never get null.
     */
    fun getLanguageCode(): String = prefs.getString("language_code", "") ?: ""

    /** The preview's enhance reward gate: the enhance generation flag (421, with enhance_gen_free_times). */
    fun isRewardAdEnabled(): Boolean = shouldShow421PreOReward()

    /**
     * Example: if the key was never written and no purchase is active, this returns true; once the
     * key holds false or a purchase becomes active, it returns false. The billing singleton is
     * queried on every call, so the result is never cached here.
     */
    fun shouldShow442DowOReward(): Boolean = prefs.getBoolean("show_442_dow_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow421PreOReward(): Boolean = prefs.getBoolean("show_421_pre_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow714DowOReward(): Boolean = prefs.getBoolean("show_714_dow_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow715WtmOReward(): Boolean = prefs.getBoolean("show_715_wtm_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow716ExitOReward(): Boolean = prefs.getBoolean("show_716_exit_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow711ReshOReward(): Boolean = prefs.getBoolean("show_711_resh_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow717ChpOReward(): Boolean = prefs.getBoolean("show_717_chp_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow817ChpOReward(): Boolean = prefs.getBoolean("show_817_chp_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow811ResoOReward(): Boolean = prefs.getBoolean("show_811_reso_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow814DowOReward(): Boolean = prefs.getBoolean("show_814_dow_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow815WtmOReward(): Boolean = prefs.getBoolean("show_815_wtm_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow816ExitOReward(): Boolean = prefs.getBoolean("show_816_exit_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow911ResoOReward(): Boolean = prefs.getBoolean("show_911_reso_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow915WtmOReward(): Boolean = prefs.getBoolean("show_915_wtm_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow914DowOReward(): Boolean = prefs.getBoolean("show_914_dow_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow916ExitOReward(): Boolean = prefs.getBoolean("show_916_exit_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    fun shouldShow917ChpOReward(): Boolean = prefs.getBoolean("show_917_chp_o_reward", true) && !PurchaseManager.getInstance().hasActivePurchase

    // The clothes screen's names: hair uses the 7xx flags, outfit the 8xx flags.
    val sharedPreferences: SharedPreferences get() = prefs
    val isRewardExitHairEnabled: Boolean get() = shouldShow716ExitOReward()
    val isRewardExitOutfitEnabled: Boolean get() = shouldShow816ExitOReward()
    val isRewardChangePhotoHairEnabled: Boolean get() = shouldShow717ChpOReward()
    val isRewardChangePhotoOutfitEnabled: Boolean get() = shouldShow817ChpOReward()
    val isRewardDownloadHairEnabled: Boolean get() = shouldShow714DowOReward()
    val isRewardDownloadOutfitEnabled: Boolean get() = shouldShow814DowOReward()
    val isRewardWatermarkHairEnabled: Boolean get() = shouldShow715WtmOReward()
    val isRewardWatermarkOutfitEnabled: Boolean get() = shouldShow815WtmOReward()
    /**
     * The free-generation names map to the 711 and 811 flags, so true still means the stored flag
     * is on and no purchase is active.
     */
    val isHairFreeGenEnabled: Boolean get() = shouldShow711ReshOReward()
    val isOutfitFreeGenEnabled: Boolean get() = shouldShow811ResoOReward()

    /**
     * edit(commit = true) writes synchronously, so the calling thread waits for the disk write
     * instead of returning at once as apply would.
     */
    fun setHairFreeDownCount(count: Int) = prefs.edit(commit = true) { putInt("count_number_hair_free_down", count) }

    fun setOutfitFreeDownCount(count: Int) {
        // Goes through IntPrefsWriter with the "sharePref" label rather than edit; the hair and
        // outfit counts use separate keys, so neither overwrites the other.
        IntPrefsWriter.putInt(prefs, "sharePref", "count_number_outfit_free_down", count)
    }
}
