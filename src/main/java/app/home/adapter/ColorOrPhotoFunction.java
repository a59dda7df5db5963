/*
 * Supplies one of two values picked by index. Index 0 yields the pick_photo_background color from
 * the application instance as a boxed Integer. Any other index yields the clothes manager's
 * config.
 */
package app.home.adapter;

import com.elrino.beauty_full.common.clothes.VslClothesManager;
import com.elrino.facemagic.App;

import kotlin.jvm.functions.Function0;

public final class ColorOrPhotoFunction implements Function0 {
    public final int index;

    public ColorOrPhotoFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                App app = App.instance;
                return Integer.valueOf(App.Companion.getInstance().getColor(R.color.pick_photo_background));
            default:
                return VslClothesManager.INSTANCE.getConfig();
        }
    }
}
