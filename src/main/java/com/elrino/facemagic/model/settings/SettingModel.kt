/*
 * Describes one settings row: an icon, a title, and the route that a tap on the row opens.
 */
package com.elrino.facemagic.model.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingModel(
    @DrawableRes val settingIconId: Int,
    @StringRes var title: Int,
    @SettingActionComponent val route: String,
)
