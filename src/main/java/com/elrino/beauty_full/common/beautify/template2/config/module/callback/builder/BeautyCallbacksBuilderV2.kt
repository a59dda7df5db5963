/*
 * Collects the template2 beauty screen's callbacks as lambdas through chained setters, then packs
 * them with callbacks inherited from BeautyCallbacksBuilder into one BeautifyCallbackV2. Each
 * setter replaces one stored field and returns the same builder, so calls can come in any order,
 * and a later call for the same event overwrites the earlier one. Every field except onChangePhoto
 * starts with a default, so build() needs only that one to be set. The defaults either do nothing
 * or pass control straight on to the nextAction they are given.
 */
package com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.elrino.beauty_full.common.beautify.core.config.module.callback.buider.BeautyCallbacksBuilder
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2

import kotlin.Function3

import androidx.activity.result.ActivityResultLauncher

class BeautyCallbacksBuilderV2 : BeautyCallbacksBuilder() {

    /**
     * The only field with no default: it stays null until onChangePhoto(...) is called, and
     * build() refuses to run while it is null.
     */
    private var onChangePhoto: ((ActivityResultLauncher<Intent>, Context) -> Unit)? = null
    private var onBackClick: () -> Unit = {}
    private var onBackExitFromOptionBeauty: (AppCompatActivity, String?) -> Unit = { _, _ -> }
    private var onBackToHome: () -> Unit = {}
    private var onBackClickFromOption: () -> Unit = {}
    private var onEditMore: () -> Unit = {}
    /**
     * The default passes the flag on unchanged: called with true, it calls nextAction(true), so
     * saving continues with no extra step.
     */
    private var onSaveEditStyle: Function3<AppCompatActivity, Boolean, (Boolean) -> Unit, Unit> =
        {
            _: AppCompatActivity, z: Boolean, nextAction: (Boolean) -> Unit ->
            nextAction(z)
        }
    /**
     * The default ignores the activity and the flag and runs nextAction at once, so leaving edit
     * mode goes ahead unless a caller replaces this.
     */
    private var onExitEdit: Function3<AppCompatActivity, Boolean, () -> Unit, Unit> =
        {
            _: AppCompatActivity, _: Boolean, nextAction: () -> Unit ->
            nextAction()
        }
    /**
     * The default drops its three strings and does nothing.
     */
    private var onGenBeautyClick: Function3<String, String, String, Unit> =
        { _: String, _: String, _: String ->
        }
    private var onDownload: () -> Unit = {}
    /**
     * The default ignores the activity and the string and continues with nextAction immediately,
     * as onExitEdit does.
     */
    private var onExploreMore: Function3<AppCompatActivity, String, () -> Unit, Unit> =
        {
            _: AppCompatActivity, _: String, nextAction: () -> Unit ->
            nextAction()
        }
    private var onOptionClick: (String) -> Unit = {}


    /**
     * Each setter stores the lambda and returns this builder for chaining.
     */
    fun onBackClick(callback : () -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onBackClick = callback
        return this
    }

    fun onBackClickFromOption(callback : () -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onBackClickFromOption = callback
        return this
    }

    fun onBackExitFromOptionBeauty (callback : (AppCompatActivity, String?) -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onBackExitFromOptionBeauty = callback
        return this
    }

    fun onBackToHome (callback : () -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onBackToHome = callback
        return this
    }

    fun onChangePhoto (callback : (ActivityResultLauncher<Intent>, Context) -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onChangePhoto = callback
        return this
    }

    /**
     * The setter's name differs from its field: it fills onOptionClick.
     */
    fun onClickOption(callback : (String) -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onOptionClick = callback
        return this
    }

    fun onDownload(callback : () -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onDownload = callback
        return this
    }

    fun onEditMore(callback : () -> Unit) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onEditMore = callback
        return this
    }

    /**
     * Fills onExitEdit, which build() passes right after onSaveEditStyle.
     */
    fun onExitEditStyle(callback :  Function3<AppCompatActivity, Boolean, () -> Unit, Unit>) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onExitEdit = callback
        return this
    }

    fun onExploreMore(callback : Function3<AppCompatActivity, String, () -> Unit, Unit>) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onExploreMore = callback
        return this
    }

    fun onGenBeautyClick(callback : Function3<String, String, String, Unit>) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onGenBeautyClick = callback
        return this
    }

    fun onSaveEditStyle(callback : Function3<AppCompatActivity, Boolean, (Boolean) -> Unit, Unit>) : com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2 {
        onSaveEditStyle = callback
        return this
    }


    override fun build(): BeautifyCallbackV2 {
        // Throws IllegalStateException with this message if onChangePhoto(...) was never called,
        // which also keeps the !! below from failing.
        check(onChangePhoto != null) { "onChangePhoto must be set" }
        // Arguments reach BeautifyCallbackV2 by position, and many share the type () -> Unit, so a
        // reordering would still compile yet tie callbacks to the wrong events. A null onClose
        // becomes a no-op taking a Boolean. The stored lambdas are handed over as they are, so
        // building twice gives objects that share them.
        return BeautifyCallbackV2(
            onBeautyComplete,
            onClose ?: { _: Boolean -> },
            onShare,
            onBackNavigation,
            onBackExitFromOptionBeauty,
            onLogGenerateResult,
            onChangePhoto!!,
            onBackToHome,
            onEditMore,
            onSaveEditStyle,
            onExitEdit,
            onExploreMore,
            onOptionClick,
            onGenBeautyClick,
            onBackClick,
            onDownload,
            onBackClickFromOption
        )
    }

    /**
     * Each of these four functions ignores its arguments, reads no builder field and returns Unit
     * typed as Any.
     */
    companion object {
        /** The default callbacks above, as the shared lambda classes (BaseVBCallbacksFunction, removeobject BitmapOr*) reach them. */
        @JvmStatic
        fun invokeEditMore(): Any = Unit

        /**
         * The option parameter is not used; the result is Unit, as with the other three.
         */
        @JvmStatic
        fun invokeOptionClick(option: String): Any = Unit

        @JvmStatic
        fun invokeBackClickFromOption(): Any = Unit

        @JvmStatic
        fun invokeBackToHome(): Any = Unit
    }
}
