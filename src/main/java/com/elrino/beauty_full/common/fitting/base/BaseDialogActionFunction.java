/*
 * Zero-argument callback chosen by kind. Kind 0 returns BaseDialogFragment.getFittingPref2(); any
 * other kind reads the static RegexPatterns.PATTERN, which initializes that class on first access,
 * and then returns Unit.
 */
package com.elrino.beauty_full.common.fitting.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import regex.RegexPatterns;

public final class BaseDialogActionFunction implements Function0 {
    public final int kind;

    /**
     * Only kind is stored: both branches reach static members alone, so no owner object is needed.
     */
    public BaseDialogActionFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseDialogFragment.getFittingPref2();
            default: {
                // Only reads the pattern; the value is not used.
                Regex regex = RegexPatterns.PATTERN;
                return Unit.INSTANCE;
            }
        }
    }
}
