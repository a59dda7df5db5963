/*
 * Zero-argument function that returns ExpandEditActivity.provideEditState() on each call and holds
 * no state.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.edit;

import kotlin.jvm.functions.Function0;

public final class ExpandEditStateProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ExpandEditActivity.provideEditState();
    }
}
