/*
 * Window-insets listener that hands each view and its insets to BaseActivity.applyStatusBarInsets
 * and returns that method's result as its own.
 */
package com.elrino.beauty_full.common.fitting.base;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public final class BaseActivityInsetsListener implements OnApplyWindowInsetsListener {
    @Override // viewtree.NextAction
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return BaseActivity.applyStatusBarInsets(view, insets);
    }
}
