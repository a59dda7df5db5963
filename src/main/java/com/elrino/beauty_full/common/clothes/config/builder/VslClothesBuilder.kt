/*
 * Collects the parts of a VslClothesConfigModel through chained setters and assembles them in
 * build(). The fonts, icons, strings, dialog strings, pick-photo and action models start from
 * default instances, so their setters are optional. setAdsConfig and setModuleConfig must run
 * before build(), or it throws. Each setter returns the same builder. Every setter except
 * setLogGenerateResult swaps in a whole new value, so a later call overwrites an earlier one
 * rather than merging with it.
 */
package com.elrino.beauty_full.common.clothes.config.builder

import android.app.Activity

import ads.RewardAd

import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslAdsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslConfigPickPhotoModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslFontsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslIconsConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringConfigDialogModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslStringsConfigModel

import kotlin.Function3
import kotlin.Function4
import kotlin.Function6

import java.lang.ref.WeakReference

import appconfig.BaseCommonConfig as CommonConfig

class VslClothesBuilder {

    private var fontsConfigModel: VslFontsConfigModel = VslFontsConfigModel()
    private var iconsConfigModel: VslIconsConfigModel = VslIconsConfigModel()
    private var stringsConfigModel: VslStringsConfigModel = VslStringsConfigModel()
    private var stringDialogConfigModel: VslStringConfigDialogModel = VslStringConfigDialogModel()
    private var pickPhotoConfigModel: VslConfigPickPhotoModel = VslConfigPickPhotoModel()
    private var actionConfigModel: VslActionConfigModel = VslActionConfigModel()
    /**
     * Nullable with no default, so build() can detect a missing setAdsConfig call through
     * getAdsConfigModel.
     */
    private var adsConfigModel: VslAdsConfigModel? = null
    /**
     * Because this is lateinit, reading it in build() before setModuleConfig has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moduleConfigModel: CommonConfig

    private var onBackClick: () -> Unit = {}

    /**
     * Turns a missing ads model into an IllegalStateException with a readable message instead of
     * letting null reach the assembled config.
     */
    private fun getAdsConfigModel(): VslAdsConfigModel {
        return adsConfigModel ?: throw IllegalStateException("adsConfigModel is not initialized")
    }

    /**
     * Fails with IllegalStateException if setAdsConfig was never called, or with
     * UninitializedPropertyAccessException if setModuleConfig was never called; the other models
     * fall back to their defaults. Arguments are passed by position, so their order must match the
     * VslClothesConfigModel constructor.
     */
    fun build(): VslClothesConfigModel {
        return VslClothesConfigModel(
            fontsConfigModel,
            iconsConfigModel,
            stringsConfigModel,
            stringDialogConfigModel,
            pickPhotoConfigModel,
            actionConfigModel,
            getAdsConfigModel(),
            moduleConfigModel
        )
    }

    fun setModuleConfig(commonConfig: CommonConfig): VslClothesBuilder {
        this.moduleConfigModel = commonConfig
        return this
    }

    /**
     * The four ids and four callbacks are stored as given in one new VslAdsConfigModel; a second
     * call replaces the first entirely.
     */
    fun setAdsConfig(
        idRewardHairNormal: String,
        idRewardHairHigh: String,
        idRewardOutfitNormal: String,
        idRewardOutfitHigh: String,
        getNumberGenFailureShowPopup: () -> Int,
        rewardAdClothesReLoaded: () -> RewardAd,
        shouldLoadRewardHairAd: (Boolean, Boolean) -> Unit,
        shouldLoadRewardOutfitAd: (Boolean, Boolean) -> Unit
    ): VslClothesBuilder {
        adsConfigModel = VslAdsConfigModel(
            idRewardHairNormal,
            idRewardHairHigh,
            idRewardOutfitNormal,
            idRewardOutfitHigh,
            getNumberGenFailureShowPopup,
            rewardAdClothesReLoaded,
            shouldLoadRewardHairAd,
            shouldLoadRewardOutfitAd
        )
        return this
    }

    fun setLogGenerateResult(
        logGenerateResult: Function6<String, String, String, String, String, Long, Unit>
    ): VslClothesBuilder {
        // copy keeps every other field of the current action model and changes only
        // logGenerateResult. This call must therefore come after setActionConfig, which builds a
        // fresh model and leaves logGenerateResult at its constructor default.
        actionConfigModel = actionConfigModel.copy(
            logGenerateResult = logGenerateResult
        )
        return this
    }

    fun setFonts(
        fontId1: Int? = null,
        fontId2: Int? = null,
        fontId3: Int? = null,
        fontId4: Int? = null,
        fontId5: Int? = null
    ): VslClothesBuilder {
        // All five ids default to null and the model is rebuilt whole, so setFonts(fontId1 = a)
        // followed by setFonts(fontId2 = b) leaves fontId1 null.
        fontsConfigModel = VslFontsConfigModel(
            fontId1,
            fontId2,
            fontId3,
            fontId4,
            fontId5
        )
        return this
    }

    fun setIcons(
        iconId1: Int? = null,
        iconId2: Int? = null
    ): VslClothesBuilder {
        // Icons are also replaced whole: leaving out iconId2 stores null, not the value from an
        // earlier call.
        iconsConfigModel = VslIconsConfigModel(
            iconId1,
            iconId2
        )
        return this
    }


    fun setStrings(
        string1: Int? = null,
        string2: Int? = null,
        string3: Int? = null,
        string4: Int? = null,
        string5: Int? = null,
        string6: Int? = null
    ): VslClothesBuilder {
        stringsConfigModel = VslStringsConfigModel(
            string1,
            string2,
            string3,
            string4,
            string5,
            string6
        )
        return this
    }

    fun setStringsDialog(
        dialog1: Int? = null,
        dialog2: Int? = null,
        dialog3: Int? = null,
        dialog4: Int? = null,
        dialog5: Int? = null,
        dialog6: Int? = null,
        dialog7: Int? = null,
        dialog8: Int? = null,
        dialog9: Int? = null,
        dialog10: Int? = null,
        dialog11: Int? = null,
        dialog12: Int? = null
    ): VslClothesBuilder {
        // Dialog ids that are not passed are stored as null, and the twelve values map to
        // constructor parameters by position.
        stringDialogConfigModel = VslStringConfigDialogModel(
            dialog1,
            dialog2,
            dialog3,
            dialog4,
            dialog5,
            dialog6,
            dialog7,
            dialog8,
            dialog9,
            dialog10,
            dialog11,
            dialog12
        )
        return this
    }

    fun setPickPhoto(
        photo1: Int? = null,
        photo2: Int? = null,
        photo3: Int? = null,
        photo4: Int? = null,
        photo5: Int? = null,
        photo6: Int? = null,
        photo7: Int? = null,
        languageCode: String = "en"
    ): VslClothesBuilder {
        // languageCode falls back to "en" when the caller does not pass one, and photo ids that
        // are not passed become null.
        pickPhotoConfigModel = VslConfigPickPhotoModel(
            photo1,
            photo2,
            photo3,
            photo4,
            photo5,
            photo6,
            photo7,
            languageCode
        )
        return this
    }

    fun setActionConfig(
        backNavigationClick: Function3<WeakReference<Activity>, String, String, Unit>,
        actionNextAfterGen: Function6<WeakReference<Activity>, String, String, String, String, String, Unit>,
        onExploreMore: Function4<WeakReference<Activity>, String, String, String, Unit>,
        onGenClothesClick: Function3<String, String, String, Unit>,
        onBackClick: () -> Unit
    ): VslClothesBuilder {
        // Named arguments keep this mapping independent of parameter order. Because a new model is
        // built here, any logGenerateResult set earlier through setLogGenerateResult is discarded.
        actionConfigModel = VslActionConfigModel(
            actionNextAfterGen = actionNextAfterGen,
            onExploreMore = onExploreMore,
            backNavigationClick = backNavigationClick,
            onBackClick = onBackClick,
            onGenClothesClick = onGenClothesClick
        )
        return this
    }
}
