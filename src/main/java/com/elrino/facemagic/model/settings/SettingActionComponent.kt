/*
 * Lint-only check that limits a settings route to the four route constants. It applies to
 * parameters and types.
 */
package com.elrino.facemagic.model.settings

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@StringDef(
    ROUTE_CHANGE_LANGUAGE,
    ROUTE_SUBSCRIBE,
    ROUTE_SERVICE,
    ROUTE_POLICY
)
annotation class SettingActionComponent
