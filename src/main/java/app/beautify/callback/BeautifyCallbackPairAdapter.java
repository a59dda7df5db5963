/*
 * Adapts a Kotlin two-argument function to BeautifyCallbackV2.noopBackExitFromOption, casting the
 * arguments to AppCompatActivity and String; a mismatched type throws ClassCastException.
 */
package app.beautify.callback;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function2;

public final class BeautifyCallbackPairAdapter implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return BeautifyCallbackV2.noopBackExitFromOption((AppCompatActivity) p1, (String) p2);
    }
}
