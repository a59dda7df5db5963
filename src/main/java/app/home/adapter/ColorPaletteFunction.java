/*
 * Supplies a color array chosen by index. Index 0 builds three colors, each resolved by resource
 * id from the application instance, in the listed order. Any other index returns the default
 * colors from MatrixUtilKt.
 */
package app.home.adapter;

import com.elrino.beauty_full.common.expand.internal.ui.widgets.MatrixUtilKt;
import com.elrino.facemagic.App;

import kotlin.jvm.functions.Function0;

public final class ColorPaletteFunction implements Function0 {
    public final int index;

    public ColorPaletteFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                App app = App.instance;
                return new int[]{App.InstanceHolder.getInstance().getColor(2131099776), App.InstanceHolder.getInstance().getColor(2131099777), App.InstanceHolder.getInstance().getColor(2131099778)};
            default:
                return MatrixUtilKt.defaultColors();
        }
    }
}
