/*
 * Returns a two-entry color array with home_gradient_uniform in both slots, so a gradient built
 * from it is a flat color.
 */
package app.home.adapter;

import com.elrino.facemagic.App;

import kotlin.jvm.functions.Function0;

public final class DualColorProvider implements Function0 {
    @Override
    public final Object invoke() {
        App app = App.instance;
        return new int[]{App.Companion.getInstance().getColor(R.color.home_gradient_uniform), App.Companion.getInstance().getColor(R.color.home_gradient_uniform)};
    }
}
