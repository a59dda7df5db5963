/*
 * Copies values from a FirebaseRemoteConfig into the SharedPreferences held by a RewardFlagStore,
 * so other code can read them from local storage. One call to setupValueAdsRemote walks a fixed
 * list of keys in order. It reads each key with the getter for its type and writes it under the
 * same key name. Most flags go through BooleanPrefsWriter and most counts through IntPrefsWriter,
 * a few entries are written straight with prefs.edit, and two counts go through setters on the
 * store. The Firebase getters return active values, so values that were fetched but not yet
 * activated are not copied.
 */
package app.data.repository

import androidx.core.content.edit
import app.prefs.BooleanPrefsWriter
import app.prefs.IntPrefsWriter
import app.reward.RewardFlagStore
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Wraps the RewardFlagStore whose prefs receive the copied values; a reader of those keys sees
 * what the most recent call wrote, or nothing for a key no call has written yet.
 */
class SharedPrefRemoteConfig(private val sharedPref: RewardFlagStore) : RemoteConfigSetup {


    private val _dataFlow = MutableSharedFlow<Any>(
        replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    init {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * Booleans are read with getBoolean, numbers with getLong and strings with getString. Nothing is
     * batched: each key is stored before the next is read, so an exception part-way leaves the
     * keys already written in place and the rest unchanged. Calling this again overwrites every
     * listed key and leaves all other keys alone.
     */
    override fun setupValueAdsRemote(remoteConfig: FirebaseRemoteConfig) {

        // Firebase returns false for a boolean key that has neither a remote nor a default value,
        // so a missing key turns its flag off here instead of keeping the earlier stored value.
        val showReward = remoteConfig.getBoolean("show_421_pre_o_reward");


        // Every BooleanPrefsWriter and IntPrefsWriter call in this method passes the store's prefs
        // and "sharePref"; the pref key is always the same string as the remote key it was read
        // from.
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_421_pre_o_reward",
            showReward
        )
        // Each "_high" flag is read and stored on its own, next to its base flag, and nothing here
        // combines the two into one value, so both keys must be read to know the full setting.
        val showRewardHigh = remoteConfig.getBoolean("show_421_pre_o_reward_high");

        // The high flag is written right after its base flag, so the pair is updated one after the
        // other rather than in a single edit.
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_421_pre_o_reward_high",
            showRewardHigh
        )



        // The remote value is a Long narrowed with toInt, which keeps only the low 32 bits: 5
        // stays 5, 4294967301 (2^32 + 5) becomes 5, and 2147483648 becomes -2147483648; a missing
        // key gives 0.
        val freeTime421 = remoteConfig.getLong("enhance_gen_free_times").toInt();
        IntPrefsWriter.putInt(
            sharedPref.prefs,
            "sharePref",
            "enhance_gen_free_times",
            freeTime421
        )
        // The 442 flags repeat the 421 pattern: a base flag, then its high variant, each read and
        // stored separately.
        val showReward442 = remoteConfig.getBoolean("show_442_dow_o_reward");

        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_442_dow_o_reward",
            showReward442
        )
        // The key strings here and in the read must stay identical, because readers look the value
        // up by the remote key name.
        val showRewardH442 = remoteConfig.getBoolean("show_442_dow_o_reward_high");

        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs, "sharePref",
            "show_442_dow_o_reward_high",
            showRewardH442
        )


        // Stored as an Int like the other counts; a missing key stores 0, which a reader cannot
        // tell apart from a zero that was set on purpose.
        val freeTime442 = remoteConfig.getLong("enhance_down_free_times").toInt();
        IntPrefsWriter.putInt(
            sharedPref.prefs,
            "sharePref",
            "enhance_down_free_times",
            freeTime442
        )

        // Strings are copied as they are, without parsing or checks; a missing key gives
        // Firebase's empty-string default, which then overwrites any earlier value.
        val stylesGen = remoteConfig.getString("styles_gen");

        // androidx edit without a commit flag ends in apply, so the in-memory value changes at
        // once and the disk write is queued in the background.
        sharedPref.prefs.edit { putString("styles_gen", stylesGen) }

        // Like styles_gen, this string gets its own edit block, so it goes through a separate
        // apply from its neighbour.
        val beautyStyle = remoteConfig.getString("beauty_style");
        sharedPref.prefs.edit { putString("beauty_style", beautyStyle) }
        // Read with getLong and narrowed with toInt, so the same 32-bit wrap described for
        // enhance_gen_free_times applies.
        val failReward = remoteConfig.getLong("failed_times").toInt();
        IntPrefsWriter.putInt(
            sharedPref.prefs,
            "sharePref",
            "failed_times",
            failReward
        )

        // The 714, 711, 716 and 717 groups below follow the base-and-high pattern, one key at a
        // time.
        val show714DowOReward = remoteConfig.getBoolean("show_714_dow_o_reward");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_714_dow_o_reward",
            show714DowOReward
        )
        // As with every boolean here, a key absent from the config is stored as false, not
        // skipped.
        val show714DowOrewardHigh = remoteConfig.getBoolean("show_714_dow_o_reward_high");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_714_dow_o_reward_high",
            show714DowOrewardHigh
        )
        val show711ReshReward = remoteConfig.getBoolean("show_711_resh_o_reward");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_711_resh_o_reward",
            show711ReshReward
        )
        // The high flag for 711 is read on its own, so the base and high values can differ freely.
        val reshHighReward = remoteConfig.getBoolean("show_711_resh_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_711_resh_o_reward_high",
            reshHighReward
        )
        val show716ExitOReward = remoteConfig.getBoolean("show_716_exit_o_reward");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_716_exit_o_reward",
            show716ExitOReward
        )
        val showExitOrewardHigh = remoteConfig.getBoolean("show_716_exit_o_reward_high")
        // This high flag is written with prefs.edit instead of BooleanPrefsWriter, so it does not
        // get the "sharePref" argument or anything else that writer does besides storing the
        // value.
        sharedPref.prefs.edit { putBoolean("show_716_exit_o_reward_high", showExitOrewardHigh) }

        val show717ChpOReward = remoteConfig.getBoolean("show_717_chp_o_reward");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_717_chp_o_reward",
            show717ChpOReward
        )
        val show717ChpOrewardHigh = remoteConfig.getBoolean("show_717_chp_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_717_chp_o_reward_high",
            show717ChpOrewardHigh
        )
        // The 715 pair is stored like the other base-and-high pairs.
        val show715WtmOReward = remoteConfig.getBoolean("show_715_wtm_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_715_wtm_o_reward",
            show715WtmOReward
        )

        val show715WtmOrewardHigh = remoteConfig.getBoolean("show_715_wtm_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_715_wtm_o_reward_high",
            show715WtmOrewardHigh
        )
        // The hair generation count is stored as an Int pref here, while the hair free-down count
        // on the next step goes to a setter on the store.
        val hairGenFreeTimes = remoteConfig.getLong("hair_gen_free_times").toInt();

        IntPrefsWriter.putInt(
            sharedPref.prefs,
            "sharePref",
            "hair_gen_free_times",
            hairGenFreeTimes
        )

        // This count is not written to a pref key in this method; it is narrowed with toInt and
        // passed to setHairFreeDownCount, and that setter decides how it is kept.
        sharedPref.setHairFreeDownCount(remoteConfig.getLong("count_number_hair_free_down").toInt())

        val show814DowOReward = remoteConfig.getBoolean("show_814_dow_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_814_dow_o_reward",
            show814DowOReward
        )
        val show814DowOrewardHigh = remoteConfig.getBoolean("show_814_dow_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_814_dow_o_reward_high",
            show814DowOrewardHigh
        )
        // The remote read and the pref write both use show_811_reso_o_reward, so readers of this
        // flag must use that exact key string.
        val show811ReshOReward = remoteConfig.getBoolean("show_811_reso_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_811_reso_o_reward",
            show811ReshOReward
        )

        val show811ReshOrewardHigh = remoteConfig.getBoolean("show_811_reso_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_811_reso_o_reward_high",
            show811ReshOrewardHigh
        )

        // The 817 and 816 pairs below follow the same order: base flag first, then its high
        // variant.
        val show817ChpOReward = remoteConfig.getBoolean("show_817_chp_o_reward");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_817_chp_o_reward",
            show817ChpOReward
        )
        val show817ChpOrewardHigh = remoteConfig.getBoolean("show_817_chp_o_reward_high");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_817_chp_o_reward_high",
            show817ChpOrewardHigh
        )

        // Stored through BooleanPrefsWriter like the other exit flags; a missing key writes false.
        val show816ExitOReward = remoteConfig.getBoolean("show_816_exit_o_reward");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_816_exit_o_reward",
            show816ExitOReward
        )
        val show816ExitOrewardHigh = remoteConfig.getBoolean("show_816_exit_o_reward_high");
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_816_exit_o_reward_high",
            show816ExitOrewardHigh
        )
        val show815WtmOReward = remoteConfig.getBoolean("show_815_wtm_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_815_wtm_o_reward",
            show815WtmOReward
        )

        // Like show_716_exit_o_reward_high, this flag skips BooleanPrefsWriter, and its remote
        // value is read inside the edit block, while the editor is open.
        sharedPref.prefs.edit { putBoolean("show_815_wtm_o_reward_high", remoteConfig.getBoolean("show_815_wtm_o_reward_high")) }

        val show914DowOReward = remoteConfig.getBoolean("show_914_dow_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_914_dow_o_reward",
            show914DowOReward
        )

        // The 914 pair, like the others, is written under the exact remote key names.
        val show914DowOrewardHigh = remoteConfig.getBoolean("show_914_dow_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_914_dow_o_reward_high",
            show914DowOrewardHigh
        )

        val show916ExitOReward = remoteConfig.getBoolean("show_916_exit_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_916_exit_o_reward",
            show916ExitOReward
        )
        val show916ExitOrewardHigh = remoteConfig.getBoolean("show_916_exit_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_916_exit_o_reward_high",
            show916ExitOrewardHigh
        )

        // Outfit counts work like the hair ones: the generation count is an Int pref written here,
        // and the free-down count goes through a store setter.
        val outfitGenFreeTimes = remoteConfig.getLong("outfit_gen_free_times").toInt()
        IntPrefsWriter.putInt(
            sharedPref.prefs,
            "sharePref",
            "outfit_gen_free_times",
            outfitGenFreeTimes
        )
        // Narrowed with toInt before the call, so a remote value above Int.MAX_VALUE reaches
        // setOutfitFreeDownCount already wrapped.
        sharedPref.setOutfitFreeDownCount(remoteConfig.getLong("count_number_outfit_free_down").toInt())

        val show915WtmOReward = remoteConfig.getBoolean("show_915_wtm_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_915_wtm_o_reward",
            show915WtmOReward
        )
        val show915WtmOrewardHigh = remoteConfig.getBoolean("show_915_wtm_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_915_wtm_o_reward_high",
            show915WtmOrewardHigh
        )
        // The 917 flags use the same base-and-high layout as the 817 and 717 groups.
        val show917ChpOReward = remoteConfig.getBoolean("show_917_chp_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_917_chp_o_reward",
            show917ChpOReward
        )
        val show917ChpOrewardHigh = remoteConfig.getBoolean("show_917_chp_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_917_chp_o_reward_high",
            show917ChpOrewardHigh
        )

        // Stored like the other generation counts, with the same toInt narrowing and a value of 0
        // when the key is missing.
        val bodyGenFreeTimes = remoteConfig.getLong("body_gen_free_times").toInt()
        IntPrefsWriter.putInt(
            sharedPref.prefs,
            "sharePref",
            "body_gen_free_times",
            bodyGenFreeTimes
        )
        val show911ReshOReward = remoteConfig.getBoolean("show_911_reso_o_reward")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_911_reso_o_reward",
            show911ReshOReward
        )
        val show911ReshOrewardHigh = remoteConfig.getBoolean("show_911_reso_o_reward_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_911_reso_o_reward_high",
            show911ReshOrewardHigh
        )
        // The two beautify_beta flags are plain booleans stored under their remote key names, so a
        // missing key turns them off.
        val uiBeautyPage = remoteConfig.getBoolean("beautify_beta_homepage")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "beautify_beta_homepage",
            uiBeautyPage
        )
        val uiBeautyPreviewPage = remoteConfig.getBoolean("beautify_beta_preview")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "beautify_beta_preview",
            uiBeautyPreviewPage
        )

        // The beauty native flag and its high variant are stored as a separate pair.
        val showBeautyNative = remoteConfig.getBoolean("show_beauty_slp_a_native")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_beauty_slp_a_native",
            showBeautyNative
        )
        val showBeautyNativeHigh = remoteConfig.getBoolean("show_beauty_slp_a_native_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_beauty_slp_a_native_high",
            showBeautyNativeHigh
        )

        // Stored as an ordinary string pref; if the remote key is absent, an empty string is
        // written in place of any value kept from an earlier call.
        val service_api_key = remoteConfig.getString("service_api_key")
        sharedPref.prefs.edit { putString("service_api_key", service_api_key) }
        // update_app is copied word for word without any format check, so code that reads it must
        // handle an empty or malformed string.
        val update_app = remoteConfig.getString("update_app")
        sharedPref.prefs.edit { putString("update_app", update_app) }

        // This count is stored as an Int, so the same toInt narrowing and missing-key zero apply.
        val optionalUpdateTimesShow = remoteConfig.getLong("optional_update_times_show").toInt()
        IntPrefsWriter.putInt(sharedPref.prefs,
            "sharePref",
            "optional_update_times_show",
            optionalUpdateTimesShow
        )


        // From here the feature switches use an explicit edit().putBoolean().apply() chain, which
        // acts like the edit blocks above: the in-memory value changes when apply returns and the
        // disk write follows later.
        val showBeaufiptData = remoteConfig.getBoolean("show_beautify_feature")
        sharedPref.prefs.edit()
            .putBoolean("show_beautify_feature", showBeaufiptData)
            .apply()

        val showFitting = remoteConfig.getBoolean("show_fitting_feature")
        sharedPref.prefs.edit()
            .putBoolean("show_fitting_feature", showFitting)
            .apply()
        val showEnhance = remoteConfig.getBoolean("show_enhance_feature")
        sharedPref.prefs.edit()
            .putBoolean("show_enhance_feature", showEnhance)
            .apply()
        val showRemove = remoteConfig.getBoolean("show_remove_feature")
        sharedPref.prefs.edit()
            .putBoolean("show_remove_feature", showRemove)
            .apply()
        val showExpand = remoteConfig.getBoolean("show_expand_feature")
        sharedPref.prefs.edit()
            .putBoolean("show_expand_feature", showExpand)
            .apply()
        val showHair = remoteConfig.getBoolean("show_hair_feature")
        sharedPref.prefs.edit()
            .putBoolean("show_hair_feature", showHair)
            .apply()
        val showOutfit = remoteConfig.getBoolean("show_outfit_feature")
        sharedPref.prefs.edit()
            .putBoolean("show_outfit_feature", showOutfit)
            .apply()
        // Three home flags share one stem: the base key and two high keys,
        // show_home_a_interback_high and show_home_a_interback_high1, each stored on its own.
        val showHomeInter = remoteConfig.getBoolean("show_home_a_interback_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_home_a_interback_high",
            showHomeInter
        )
        val showHome1Inter = remoteConfig.getBoolean("show_home_a_interback_high1")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_home_a_interback_high1",
            showHome1Inter
        )
        val showHomeA = remoteConfig.getBoolean("show_home_a_interback")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_home_a_interback",
            showHomeA
        )
        // Unlike the other flags in this group, show_all_a_interback_high is written with
        // prefs.edit instead of BooleanPrefsWriter.
        val showAllAIntH = remoteConfig.getBoolean("show_all_a_interback_high")
        sharedPref.prefs.edit { putBoolean("show_all_a_interback_high", showAllAIntH) }
        val showAllAIntH1 = remoteConfig.getBoolean("show_all_a_interback_high1")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_all_a_interback_high1",
            showAllAIntH1
        )
        val showAllAInt = remoteConfig.getBoolean("show_all_a_interback")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_all_a_interback",
            showAllAInt
        )

        // The tips_tricks flags come as base-and-high pairs for stems 1 and 2, then the
        // after_tips_tricks_1 pair ends the list.
        val showTips1ONative = remoteConfig.getBoolean("show_tips_tricks_1_o_native")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_tips_tricks_1_o_native",
            showTips1ONative
        )

        val showTips1ONativeH = remoteConfig.getBoolean("show_tips_tricks_1_o_native_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_tips_tricks_1_o_native_high",
            showTips1ONativeH
        )

        val showTips2ONative = remoteConfig.getBoolean("show_tips_tricks_2_o_native")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_tips_tricks_2_o_native",
            showTips2ONative
        )

        val showTips2ONativeH = remoteConfig.getBoolean("show_tips_tricks_2_o_native_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_tips_tricks_2_o_native_high",
            showTips2ONativeH
        )
        val showAfterTipsOneONative = remoteConfig.getBoolean("show_after_tips_tricks_1_o_native")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_after_tips_tricks_1_o_native",
            showAfterTipsOneONative
        )

        // This is the last entry, so when the method returns normally, every key listed above
        // holds the value read during this call.
        val showAfterTipsOneONativeH = remoteConfig.getBoolean("show_after_tips_tricks_1_o_native_high")
        BooleanPrefsWriter.putBoolean(
            sharedPref.prefs,
            "sharePref",
            "show_after_tips_tricks_1_o_native_high",
            showAfterTipsOneONativeH
        )


    }

}
