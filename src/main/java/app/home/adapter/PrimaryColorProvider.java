/*
 * Returns the home_primary_accent color, resolved through the application instance on each call
 * and boxed as an Integer.
 */
package app.home.adapter;

import com.elrino.facemagic.App;

import kotlin.jvm.functions.Function0;

public final class PrimaryColorProvider implements Function0 {
    @Override
    public final Object invoke() {
        App app = App.instance;
        return Integer.valueOf(App.Companion.getInstance().getColor(R.color.home_primary_accent));
    }
}
