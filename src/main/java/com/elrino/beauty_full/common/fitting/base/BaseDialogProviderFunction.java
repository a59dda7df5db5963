package com.elrino.beauty_full.common.fitting.base;

import kotlin.jvm.functions.Function0;

/**
 * A supplier that calls BaseDialogFragment.getModuleUiConfig each time it is invoked.
 */
public final class BaseDialogProviderFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BaseDialogFragment.getModuleUiConfig();
    }
}
