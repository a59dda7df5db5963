/*
 * Supplies a new BeautyToolsAdapter on each invocation, so callers never share one adapter
 * instance between calls.
 */
package app.beauty.ui;

import app.home.adapter.BeautyToolsAdapter;

import com.elrino.facemagic.ui.beauty.BeautyActivity;

import kotlin.jvm.functions.Function0;

public final class NewStateFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = BeautyActivity.defaultPosition;
        return new BeautyToolsAdapter();
    }
}
