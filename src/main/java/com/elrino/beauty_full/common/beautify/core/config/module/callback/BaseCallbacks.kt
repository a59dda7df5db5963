/*
 * Holds the hooks a host app hands to the beautify module for downloads, closing, sharing, logging
 * generate results and back navigation. Nullable hooks default to null, so a caller can tell an
 * absent hook from a set one. The other hooks default to empty lambdas that can be invoked without
 * a check. Every property is open, so subclasses can override any hook.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.callback

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity

open class BaseCallbacks(
    open val onDownloadComplete: ((path: String, context: Context) -> Unit)? = null,
    open val onClose: (Boolean) -> Unit = { },
    open val onShare: ((context: Context, uriInput: String) -> Unit)? = null,
    open val onLogGenerateResult: (
        (
            String,
            String,
            String,
            String,
            Long
        ) -> Unit
    )? = null,
    open val onBackNavigation:( (activities: Activity) -> Unit)? = null,
    open val onBackExitFromOptionBeauty:(
         (
            beautifyModuleConfigFactory: AppCompatActivity,
            featureName: String?
        ) -> Unit
    ) ={
        _ ,_ ->

    },

    open val onGenBeautyClick: ( (type: String, feature: String, key: String) -> Unit) ={_,_,_ ->

    },

    open val onBackClick :     (() -> Unit) ={},
    open val onDownload :    (() -> Unit) ={},
    open val onBackClickFromOption :    (() -> Unit) ={},

    )
