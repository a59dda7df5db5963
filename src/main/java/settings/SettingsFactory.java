/*
 * Creates a new adapter on each invoke: kind 0 gives a SettingAdapter and any other kind gives a
 * BannerAdapter2. No instance is shared between calls.
 */
package settings;

import app.home.adapter.BannerAdapter2;
import app.home.adapter.SettingAdapter;

import com.elrino.facemagic.ui.settings.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class SettingsFactory implements Function0 {
    public final int kind;

    public SettingsFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = SettingsActivity.DEFAULT_INDEX;
                return new SettingAdapter();
            default:
                return new BannerAdapter2();
        }
    }
}
