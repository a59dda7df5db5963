/*
 * Supplies one of two values chosen by the id fixed at construction: id 0 yields the result of
 * BeautifyCallbackV2.noopBackAction().
 */
package app.beautify.callback;

import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2;

import app.template.adapter.TemplateAdapter;

import kotlin.jvm.functions.Function0;

public final class CallbackFactory implements Function0 {
    public final int id;

    public CallbackFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return BeautifyCallbackV2.noopBackAction();
            // Every id other than 0 lands here, so each invoke builds a fresh TemplateAdapter.
            default:
                return new TemplateAdapter();
        }
    }
}
