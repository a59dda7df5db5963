/*
 * Returns the three gradient_primary colors as an int array in the order 1, 2, 3. Each color is
 * resolved through the application instance on every call.
 */
package app.home.adapter;

import com.elrino.facemagic.App;

import kotlin.jvm.functions.Function0;

public final class ThreeColorProvider implements Function0 {
    @Override
    public final Object invoke() {
        App app = App.instance;
        return new int[]{App.Companion.getInstance().getColor(R.color.gradient_primary_1), App.Companion.getInstance().getColor(R.color.gradient_primary_2), App.Companion.getInstance().getColor(R.color.gradient_primary_3)};
    }
}
