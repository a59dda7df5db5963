/*
 * Holds a set of callback functions, each defaulting to a lambda that ignores its arguments and
 * does nothing, so a caller overrides only the hooks it needs by named constructor argument. The
 * companion repeats each default as a static function with matching parameters that returns Unit.
 */
package com.elrino.beauty_full.common.clothes.config.modelconfig

import android.app.Activity
import kotlin.Function3
import kotlin.Function4
import kotlin.Function6
import java.lang.ref.WeakReference

/**
 * As a data class, equals compares the function references, so two instances built with separately
 * created lambdas are unequal; copy can replace a single hook.
 */
data class VslActionConfigModel(
    val actionNextAfterGen: Function6<WeakReference<Activity>, String, String, String, String, String, Unit> = { _,_,_,_,_,_ -> },
    val logGenerateResult: Function6<String, String, String, String, String, Long, Unit> = { _,_,_,_,_,_ -> },
    val onExploreMore : Function4<WeakReference<Activity>,String, String,String, Unit> = { _,_,_,_ -> },
    val backNavigationClick: Function3<WeakReference<Activity>,String,String, Unit> = { _,_,_ -> },
    val onBackClick: () -> Unit = {  },
    val onGenClothesClick: Function3<String, String, String, Unit> = { _,_,_ -> },
) {
    companion object {
        // the default actions above, as the bridge classes of app/config/bridge reach them
        @JvmStatic
        fun defaultActionNextAfterGen(activity: WeakReference<*>, a: String, b: String, c: String, d: String, e: String): Any = Unit

        @JvmStatic
        fun defaultLogGenerateResult(option: String, style: String, status: String, failReason: String, feature: String, time: Long): Any = Unit

        @JvmStatic
        fun defaultOnExploreMore(activity: WeakReference<*>, a: String, b: String, c: String): Any = Unit

        @JvmStatic
        fun defaultBackNavigationClick(activity: WeakReference<*>, a: String, b: String): Any = Unit

        @JvmStatic
        fun defaultOnBackClick(): Any = Unit

        @JvmStatic
        fun defaultOnGenClothesClick(a: String, b: String, c: String): Any = Unit
    }
}
