/*
 * Holds the remotely tuned settings that pick ad placements, onboarding screens, native ad layouts
 * and splash ad ids, as one singleton built on RemotePrefs. Each setting is a RemoteKey subclass
 * whose companion builds one shared instance carrying the key string and its default. Getters pass
 * those instances to the inherited getBoolean2 and getString2 helpers, or read the inherited
 * preferences directly. Per-screen native checks require both a screen flag and the global
 * enable_all_ads flag. Layout getters turn a stored string into an AdLayoutType, and splash id
 * getters fall back to entries of the splash config.
 */
package ads.remote.config

import app.prefs.remote.AdLayoutType
import app.prefs.remote.RemoteKey
import app.prefs.remote.RemotePrefs
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config

/**
 * As a Kotlin object, one instance exists per process and every caller shares it. getInstance
 * exposes this same instance to Java callers.
 */
object RemoteConfig2 : RemotePrefs() {

    /**
     * A public, mutable list shared through the object. It starts empty, and no method in this
     * object adds to it or reads it, so callers own what it holds.
     */
    val languageCodes = ArrayList<String>()

    /**
     * remote flags
     */

    class Show101SplABannerFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Every flag class here follows the same pattern. The constructor takes the remote key
             * name and the default, and the companion builds the single instance that callers pass
             * around. Each BooleanKey in this object defaults to true except pass_lfo_criteria,
             * which defaults to false.
             */
            val instance = Show101SplABannerFlag("show_101_spl_a_banner", true)
        }
    }

    class SplashBannerChangeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * A separate key from the show_101 flags. Changing one of these flags does not affect
             * the other.
             */
            val instance = SplashBannerChangeFlag("splash_banner_change", true)
        }
    }

    class Show101SplABannerHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show101SplABannerHighFlag("show_101_spl_a_banner_high", true)
        }
    }

    class Show102SplAInterFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Among the show_102 flags, the a, n and o variants and their high and high1 forms
             * each have their own key string, so each can be switched remotely on its own.
             */
            val instance = Show102SplAInterFlag("show_102_spl_a_inter", true)
        }
    }

    class Show102SplAInterHighFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show102SplAInterHighFlag("show_102_spl_a_inter_high", true)
        }
    }

    class Show102SplNInterFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show102SplNInterFlag("show_102_spl_n_inter", true)
        }
    }

    class Show102SplNInterHighFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show102SplNInterHighFlag("show_102_spl_n_inter_high", true)
        }
    }

    class Show102SplNInterHigh1Flag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show102SplNInterHigh1Flag("show_102_spl_n_inter_high1", true)
        }
    }

    class Show102SplOInterFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show102SplOInterFlag("show_102_spl_o_inter", true)
        }
    }

    class Show102SplOInterHighFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show102SplOInterHighFlag("show_102_spl_o_inter_high", true)
        }
    }

    class Show105SplNNativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * This flag is read by isSplashNativeShown, which combines it with EnableAllAdsFlag.
             */
            val instance = Show105SplNNativeFlag("show_105_spl_n_native", true)
        }
    }

    class Show106SplONativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show106SplONativeFlag("show_106_spl_o_native", true)
        }
    }

    class Show106SplONativeHighFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show106SplONativeHighFlag("show_106_spl_o_native_high", true)
        }
    }

    class Show106SplONativeHigh1Flag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show106SplONativeHigh1Flag("show_106_spl_o_native_high1", true)
        }
    }

    class Show105SplNNativeHighFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show105SplNNativeHighFlag("show_105_spl_n_native_high", true)
        }
    }

    /**
     * A StringKey with no default in its constructor. getSplashInterOId supplies its own fallback
     * when the value read through getString2 is empty.
     */
    class SplashInterOIdKey(key: String) : RemoteKey.StringKey(key) {
        companion object {
            val instance = SplashInterOIdKey("splash_inter_o_id")
        }
    }
    class SplashInterHigh1NIdKey(key: String) : RemoteKey.StringKey(key) {
        companion object {
            val instance = SplashInterHigh1NIdKey("splash_inter_high1_n_id")
        }
    }


    class SplashInterHighNIdKey(key: String) : RemoteKey.StringKey(key) {
        companion object {
            /**
             * Read by getSplashInterHighNId. An empty result falls back to the first entry of the
             * splash config's items.
             */
            val instance = SplashInterHighNIdKey("splash_inter_high_n_id")
        }
    }

    class SplashInterHighOIdKey(key: String) : RemoteKey.StringKey(key) {
        companion object {
            val instance = SplashInterHighOIdKey("splash_inter_high_o_id")
        }
    }

    class SplashInterNIdKey(key: String) : RemoteKey.StringKey(key) {
        companion object {
            val instance = SplashInterNIdKey("splash_inter_n_id")
        }
    }


    class ShowLfo2NativeOnboardFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = ShowLfo2NativeOnboardFlag("show_lfo2_native_onboard", true)
        }
    }

    class PassLfoCriteriaFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * This is the only BooleanKey in this object whose default is false; every other flag
             * here defaults to true.
             */
            val instance = PassLfoCriteriaFlag("pass_lfo_criteria", false)
        }
    }

    class Show201Lfo1NativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Read by isLfo1NativeShown. The high, high1 and high2 variants below use separate
             * keys, and none of them is read by a getter in this object.
             */
            val instance = Show201Lfo1NativeFlag("show_201_lfo1_n_native", true)
        }
    }

    class Show201Lfo1NativeHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show201Lfo1NativeHighFlag("show_201_lfo1_n_native_high", true)
        }
    }

    class Show201Lfo1NativeHigh1Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show201Lfo1NativeHigh1Flag("show_201_lfo1_n_native_high1", true)
        }
    }

    class Show201Lfo1NativeHigh2Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show201Lfo1NativeHigh2Flag("show_201_lfo1_n_native_high2", true)
        }
    }

    class EnableLanguageDupFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Defaults to true like the other flags. Its value is not combined with
             * EnableAllAdsFlag anywhere in this object.
             */
            val instance = EnableLanguageDupFlag("enable_language_dup", true)
        }
    }

    class LanguageLayout1Key(key: String) : RemoteKey.ObjectKey<AdLayoutType>(key) {
        companion object {
            val instance = LanguageLayout1Key("layout_native_ads_language_1")

            /**
             * The companion initialises the instance property first and then runs this block, both
             * on first access to the companion. As a result, any read through instance already
             * sees LAYOUT_1 as its default. getLanguageLayout1 depends on this for both its
             * preference fallback and its final fallback.
             */
            init {
                instance.defaultValue = AdLayoutType.LAYOUT_1
            }
        }
    }

    class LanguageLayout2Key(key: String) : RemoteKey.ObjectKey<AdLayoutType>(key) {
        companion object {
            val instance = LanguageLayout2Key("layout_native_ads_language_2")

            /**
             * Same ordering as in LanguageLayout1Key: the instance is built first, and this block
             * then sets the LAYOUT_1 default that getLanguageLayout2 falls back to.
             */
            init {
                instance.defaultValue = AdLayoutType.LAYOUT_1
            }
        }
    }

    class Show202Lfo2NativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Read by isLfo2NativeShown.
             */
            val instance = Show202Lfo2NativeFlag("show_202_lfo2_n_native", true)
        }
    }

    class Show202Lfo2NativeHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show202Lfo2NativeHighFlag("show_202_lfo2_n_native_high", true)
        }
    }

    class Show202Lfo2NativeHigh1Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show202Lfo2NativeHigh1Flag("show_202_lfo2_n_native_high1", true)
        }
    }

    class Show202Lfo2NativeHigh2Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show202Lfo2NativeHigh2Flag("show_202_lfo2_n_native_high2", true)
        }
    }

    class Show301Onb1NativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Read by isOnb1NativeShown. The high variant is read by isOnb1NativeHighShown.
             */
            val instance = Show301Onb1NativeFlag("show_301_onb1_n_native", true)
        }
    }

    class Show301Onb1NativeHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show301Onb1NativeHighFlag("show_301_onb1_n_native_high", true)
        }
    }

    class Show301Onb1NativeHigh1Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show301Onb1NativeHigh1Flag("show_301_onb1_n_native_high1", true)
        }
    }

    class Show301Onb1NativeHigh2Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show301Onb1NativeHigh2Flag("show_301_onb1_n_native_high2", true)
        }
    }

    class Show302Onb2NativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Read by isOnb2NativeShown. Its high variant is not read by any getter in this
             * object.
             */
            val instance = Show302Onb2NativeFlag("show_302_onb2_n_native", true)
        }
    }

    class Show302Onb2NativeHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show302Onb2NativeHighFlag("show_302_onb2_n_native_high", true)
        }
    }

    class Show303Onb3NativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Read by isOnb3NativeShown. Show303Onb3NativeHighFlag is read by
             * isOnb3NativeHighShown.
             */
            val instance = Show303Onb3NativeFlag("show_303_onb3_n_native", true)
        }
    }

    class Show303Onb3NativeHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show303Onb3NativeHighFlag("show_303_onb3_n_native_high", true)
        }
    }

    class Show303Onb3NativeHigh1Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show303Onb3NativeHigh1Flag("show_303_onb3_n_native_high1", true)
        }
    }

    class Show303Onb3NativeHigh2Flag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show303Onb3NativeHigh2Flag("show_303_onb3_n_native_high2", true)
        }
    }

    class Show304Onb4NativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * Read by isOnb4NativeShown.
             */
            val instance = Show304Onb4NativeFlag("show_304_onb4_n_native", true)
        }
    }

    class Show304Onb4NativeHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show304Onb4NativeHighFlag("show_304_onb4_n_native_high", true)
        }
    }

    class Show305Onb5NativeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show305Onb5NativeFlag("show_305_onb5_n_native", true)
        }
    }

    class Show305Onb5NativeHighFlag(key: String, default: Boolean) :
        RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Show305Onb5NativeHighFlag("show_305_onb5_n_native_high", true)
        }
    }

    class EnableOnb1ScreenFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = EnableOnb1ScreenFlag("enable_onb1_screen", true)
        }
    }

    class EnableOnb2ScreenFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = EnableOnb2ScreenFlag("enable_onb2_screen", true)
        }
    }

    class EnableOnb3ScreenFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = EnableOnb3ScreenFlag("enable_onb3_screen", true)
        }
    }

    class EnableOnb4ScreenFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = EnableOnb4ScreenFlag("enable_onb4_screen", true)
        }
    }


    class EnableOnb5ScreenFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = EnableOnb5ScreenFlag("enable_onb5_screen", true)
        }
    }

    class EnableAllAdsFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            /**
             * This is the global switch. Every is...NativeShown getter and isAllAdsEnabled include
             * it, so setting it to false makes all of them return false whatever the per-screen
             * flags say.
             */
            val instance = EnableAllAdsFlag("enable_all_ads", true)
        }
    }

    class EnableBtnLfoFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = EnableBtnLfoFlag("enable_btn_lfo", true)
        }
    }

    class ShowInterSplashOb1Flag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = ShowInterSplashOb1Flag("show_inter_splash_ob1", true)
        }
    }

    class InterNativeChangeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = InterNativeChangeFlag("inter_native_change", true)
        }
    }

    class SplashInterChangeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = SplashInterChangeFlag("splash_inter_change", true)
        }
    }

    class ShowInterSplashHomeFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = ShowInterSplashHomeFlag("show_inter_splash_home", true)
        }
    }

    class Ob3ShowButtonSkipFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Ob3ShowButtonSkipFlag("ob3_show_button_skip", true)
        }
    }

    class Ob5ShowButtonSkipFlag(key: String, default: Boolean) : RemoteKey.BooleanKey(key, default) {
        companion object {
            val instance = Ob5ShowButtonSkipFlag("ob5_show_button_skip", true)
        }
    }

    /**
     * remote key
     */

    class LayoutNativeAdsSplashKey(key: String) : RemoteKey.ObjectKey<AdLayoutType>(key) {
        companion object {
            /**
             * The companion init below assigns the default after construction. Because of that,
             * getSplashLayout always finds a non-null default once it touches instance.
             */
            val instance = LayoutNativeAdsSplashKey("layout_native_ads_splash")

            /**
             * ObjectKey defaults are assigned here rather than passed to the constructor, so this
             * block must stay in the companion for the default to exist before the first read.
             */
            init {
                instance.defaultValue = AdLayoutType.LAYOUT_1
            }
        }
    }

    class LayoutNativeAdsOnb1Key(key: String) : RemoteKey.ObjectKey<AdLayoutType>(key) {
        companion object {
            val instance = LayoutNativeAdsOnb1Key("layout_native_ads_onb1")

            init {
                instance.defaultValue = AdLayoutType.LAYOUT_1
            }
        }
    }

    class LayoutNativeAdsOnb2Key(key: String) : RemoteKey.ObjectKey<AdLayoutType>(key) {
        companion object {
            val instance = LayoutNativeAdsOnb2Key("layout_native_ads_onb2")

            init {
                instance.defaultValue = AdLayoutType.LAYOUT_1
            }
        }
    }

    class LayoutNativeAdsOnb4Key(key: String) : RemoteKey.ObjectKey<AdLayoutType>(key) {
        companion object {
            val instance = LayoutNativeAdsOnb4Key("layout_native_ads_onb4")

            init {
                instance.defaultValue = AdLayoutType.LAYOUT_1
            }
        }
    }

    class ButtonLfoLayoutKey(key: String) : RemoteKey.ObjectKey<AdLayoutType>(key) {
        companion object {
            val instance = ButtonLfoLayoutKey("layout_button_lfo")

            init {
                instance.defaultValue = AdLayoutType.LAYOUT_1
            }
        }
    }

    class NativeExitButtonDelayKey(key: String) : RemoteKey.LongKey(key) {
        companion object {
            /**
             * The LongKey default is assigned after construction, as with the layout keys. The
             * value 3L is the fallback, and nothing here fixes its unit.
             */
            val instance = NativeExitButtonDelayKey("native_exit_button_delay")

            init {
                instance.defaultValue = 3L
            }
        }
    }


    class ListLanguageKey(key: String) : RemoteKey.StringKey(key) {
        companion object {
            /**
             * A StringKey with no default. No method in this object reads it; languageCodes is a
             * separate list.
             */
            val instance = ListLanguageKey("list_language")
        }
    }

    /**
     * A fixed name returned to the RemotePrefs base through this override. Changing it changes the
     * name the base class receives on every access.
     */
    override val prefsName: String
        get() = "vsl_template4_remote_first_open"

    //SPLASH

    fun getSplashLayout(): AdLayoutType {
        // The layout is resolved in stages. The stored string is read with the default layout's
        // value as fallback. A null or blank result is replaced by that default value. The string
        // is then matched against each AdLayoutType's value, and no match gives the default.
        // runCatching turns any exception thrown while reading into the default as well. For
        // example, a stored value that matches no AdLayoutType resolves to LAYOUT_1.
        return runCatching {
            (preferences.getString(
                LayoutNativeAdsSplashKey.instance.key,
                LayoutNativeAdsSplashKey.instance.defaultValue.value
            ).takeIf {
                // Blank is treated like missing, so a remote value of spaces, or an empty string,
                // gives the default layout rather than a failed lookup.
                !it.isNullOrBlank()
            } ?: LayoutNativeAdsSplashKey.instance.defaultValue.value).let { value ->
                AdLayoutType.values().firstOrNull { it.value == value }
            } ?: LayoutNativeAdsSplashKey.instance.defaultValue
        }.getOrNull() ?: LayoutNativeAdsSplashKey.instance.defaultValue
    }

    /**
     * getString2 comes first, and only an empty result falls back to items[0]. This fallback runs
     * outside any runCatching. The config must therefore be a VslTemplate4Config with a non-empty
     * items list, or the cast or the index throws to the caller.
     */
    fun getSplashInterHighNId(): String {
        return getString2(SplashInterHighNIdKey.instance)
            .takeIf {
                it.isNotEmpty()
            } ?: (SplashDebugLogger.instance.config() as VslTemplate4Config).splashConfig.items[0]
    }


    /**
     * Same fallback rule as getSplashInterHighNId, but it takes items[4]. The fallback path
     * therefore needs at least five entries in splashConfig.items, or indexing throws.
     */
    fun getSplashInterOId(): String {
        return getString2(SplashInterOIdKey.instance)
            .takeIf {
                it.isNotEmpty()
            } ?: (SplashDebugLogger.instance.config() as VslTemplate4Config).splashConfig.items[4]
    }

    /**
     * The && short-circuits. If the splash native flag is false, EnableAllAdsFlag is not read and
     * the result is false. With both defaults true, the result is true unless a remote value turns
     * one of them off.
     */
    fun isSplashNativeShown(): Boolean {
        return getBoolean2(Show105SplNNativeFlag.instance) &&
                getBoolean2(EnableAllAdsFlag.instance)
    }

    //LANGUAGE


    fun getLanguageLayout1(): AdLayoutType {
        // Follows the same steps as getSplashLayout, with LanguageLayout1Key for the key, the
        // fallback string and the result. Blank, unmatched or failing reads all yield LAYOUT_1.
        return runCatching {
            (preferences.getString(
                LanguageLayout1Key.instance.key,
                LanguageLayout1Key.instance.defaultValue.value
            ).takeIf {
                !it.isNullOrBlank()
            } ?: LanguageLayout1Key.instance.defaultValue.value).let { value ->
                AdLayoutType.values().firstOrNull { it.value == value }
            } ?: LanguageLayout1Key.instance.defaultValue
        }.getOrNull() ?: LanguageLayout1Key.instance.defaultValue
    }

    /**
     * Identical in structure to getLanguageLayout1, but it reads layout_native_ads_language_2. The
     * two language layouts can therefore differ remotely while sharing the LAYOUT_1 default.
     */
    fun getLanguageLayout2(): AdLayoutType {
        return runCatching {
            (preferences.getString(
                LanguageLayout2Key.instance.key,
                LanguageLayout2Key.instance.defaultValue.value
            ).takeIf {
                !it.isNullOrBlank()
            } ?: LanguageLayout2Key.instance.defaultValue.value).let { value ->
                AdLayoutType.values().firstOrNull { it.value == value }
            } ?: LanguageLayout2Key.instance.defaultValue
        }.getOrNull() ?: LanguageLayout2Key.instance.defaultValue
    }


    //LFO


    fun isLfo1NativeShown(): Boolean {
        // The result is true only when both show_201_lfo1_n_native and enable_all_ads are true.
        // The global flag is read only if the first flag is true.
        return getBoolean2(Show201Lfo1NativeFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }


    /**
     * Works the same way as isLfo1NativeShown, but uses the show_202 flag. Its high variants do
     * not take part in this check.
     */
    fun isLfo2NativeShown(): Boolean {
        return getBoolean2(Show202Lfo2NativeFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }


    //Onboard


    fun isOnb1NativeShown(): Boolean {
        // Combines the onb1 screen's native flag with the global ads switch. The
        // enable_onb1_screen flag is not part of this check.
        return getBoolean2(Show301Onb1NativeFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }

    /**
     * Requires show_302_onb2_n_native and enable_all_ads to both be true.
     */
    fun isOnb2NativeShown(): Boolean {
        return getBoolean2(Show302Onb2NativeFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }

    /**
     * Uses only the base show_303 flag. The high1 and high2 variants are not consulted.
     */
    fun isOnb3NativeShown(): Boolean {
        return getBoolean2(Show303Onb3NativeFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }

    /**
     * The high variant is checked independently of isOnb3NativeShown. Each requires only its own
     * flag plus the global switch, so one can be true while the other is false.
     */
    fun isOnb3NativeHighShown(): Boolean {
        return getBoolean2(Show303Onb3NativeHighFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }

    /**
     * The high check for onb1 follows the same rule: its own flag AND the global ads switch.
     */
    fun isOnb1NativeHighShown(): Boolean {
        return getBoolean2(Show301Onb1NativeHighFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }

    /** The global ads switch. */
    val isAllAdsEnabled: Boolean get() = getBoolean2(EnableAllAdsFlag.instance)

    /** Same as getBoolean2. */
    fun isFlagEnabled(key: RemoteKey.BooleanKey): Boolean = getBoolean2(key)

    @JvmStatic
    fun getInstance(): RemoteConfig2 = this

    /**
     * Requires show_304_onb4_n_native and enable_all_ads to both be true. The layout chosen for
     * onb4 comes from LayoutNativeAdsOnb4Key, which this method does not read.
     */
    fun isOnb4NativeShown(): Boolean {
        return getBoolean2(Show304Onb4NativeFlag.instance) &&
            getBoolean2(EnableAllAdsFlag.instance)
    }

}
