/*
 * Holds optional Android string resource ids for the titles and the negative and positive button
 * labels of four dialogs: change photo, exit, remove watermark and save.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

import androidx.annotation.StringRes

/**
 * Every property defaults to null, so callers can set only the ids they need through named
 * arguments or copy().
 */
data class VslStringConfigDialogModel(
    @StringRes val titleChangPhotoDialog: Int? = null,
    @StringRes val titleExitDialog: Int? = null,
    @StringRes val titleRemoveWaterMarkDialog: Int? = null,
    @StringRes val titleSaveDialogFragment: Int? = null,
    @StringRes val titleButtonNegativeChangePhotoDialog: Int? = null,
    @StringRes val titleButtonNegativeExitDialog: Int? = null,
    @StringRes val titleButtonNegativeRemoveWaterMarkDialog: Int? = null,
    @StringRes val titleButtonNegativeSaveDialog: Int? = null,
    @StringRes val titleButtonPositiveChangePhotoDialog: Int? = null,
    @StringRes val titleButtonPositiveExitDialog: Int? = null,
    @StringRes val titleButtonPositiveRemoveWaterMarkDialog: Int? = null,
    @StringRes val titleButtonPositiveSaveDialog: Int? = null,
)
