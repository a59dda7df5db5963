package com.elrino.beauty_full.common.fitting.base;

import viewtree.NextAction;
import viewtree.ViewInsets;

import android.view.View;

/**
 * A stateless listener that forwards each insets pass to BaseActivity.applyStatusBarInsets.
 */
public final class BaseActivityInsetsListener implements NextAction {
    @Override // viewtree.NextAction
    public final ViewInsets onApplyInsets(View view, ViewInsets insets) {
        return BaseActivity.applyStatusBarInsets(view, insets);
    }
}
