/*
 * Returns a value chosen by index. Index 0 returns Kotlin's Unit as a no-op result. Any other
 * index casts the SplashDebugLogger config to VslTemplate4Config and returns its language config.
 */
package app.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pelletix.SplashDebugLogger;
import app.pelletix.VslTemplate4Config;

public final class IndexedSwitchFunction implements Function0 {
    public final int index;

    public IndexedSwitchFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            default:
                return ((VslTemplate4Config) SplashDebugLogger.instance.getConfig()).getLanguageConfig();
        }
    }
}
