/*
 * Click listener that passes every clicked view to EraseActivity.ignoreViewClick and does nothing
 * else.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.screen;

import android.view.View;

public final class EraseActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EraseActivity.ignoreViewClick(view);
    }
}
