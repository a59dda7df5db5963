/*
 * Supplies gradient colors by index. Index 0 returns two copies of the same resource color, giving
 * a flat gradient. Any other index returns MatrixUtilKt's default gradient colors.
 */
package app.home.adapter;

import com.elrino.beauty_full.common.expand.internal.ui.widgets.MatrixUtilKt;
import com.elrino.facemagic.App;

import kotlin.jvm.functions.Function0;

public final class GradientColorsFunction implements Function0 {
    public final int index;

    public GradientColorsFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                App app = App.instance;
                return new int[]{App.InstanceHolder.getInstance().getColor(2131099760), App.InstanceHolder.getInstance().getColor(2131099760)};
            default:
                return MatrixUtilKt.defaultGradientColors();
        }
    }
}
