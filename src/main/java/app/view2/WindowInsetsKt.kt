package app.view2

import android.os.Build

import app.inflater.BeautyActivity2

import viewtree.DecorViewWrapper
import viewtree.WindowInsetsHelper

fun BeautyActivity2.applyInsetsVisibility(
    hideStatusBar: Boolean,
    hideNavigationBar: Boolean,
    animated: Boolean,
) {
    WindowInsetsHelper(window, window.decorView).apply {
        // Clears earlier state first, so only the bars requested in this call end up hidden.
        reset()
        if (hideStatusBar) {
            hide(1)
        }
        if (hideNavigationBar) {
            hide(2)
        }
        val wrapper = DecorViewWrapper(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Picks an implementation by SDK level, highest first, so the branches must stay in
        // descending order; the animated flag goes to the chosen one.
        when {
            sdkInt >= 35 -> WindowInsetsHelper.Api35Impl(window, wrapper)
            sdkInt >= 30 -> WindowInsetsHelper.Api30Impl(window, wrapper)
            sdkInt >= 26 -> WindowInsetsHelper.Api26Impl(window, wrapper)
            else -> WindowInsetsHelper.BaseImpl(window, wrapper)
        }.setAnimated(animated)
    }
}
