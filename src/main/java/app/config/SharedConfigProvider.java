/*
 * Returns the language config of the template config held by AppServiceHolder, which must be a
 * VslTemplate4Config.
 */
package app.config;

import app.service.AppServiceHolder;
import app.pelletix.VslTemplate4Config;

import kotlin.jvm.functions.Function0;

public final class SharedConfigProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ((VslTemplate4Config) AppServiceHolder.getTemplateConfig()).getLanguageConfig();
    }
}
