/*
 * Holds optional Android string resource ids for several titles and a save folder name, each null
 * unless set.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

import androidx.annotation.StringRes

data class VslStringsConfigModel(
    @StringRes val titleSave: Int? = null,
    @StringRes val titleChangPhoto: Int? = null,
    @StringRes val titleWaterMark: Int? = null,
    @StringRes val titleNone: Int? = null,
    @StringRes val titleLoading: Int? = null,
    @StringRes val titleGenError: Int? = null,
    @StringRes val appNameFolderToSave: Int? = null,

    )
