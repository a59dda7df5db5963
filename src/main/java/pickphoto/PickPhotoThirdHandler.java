/*
 * Binds the captured VslPickPhotoActivity to configureUi. The argument is cast to
 * PickPhotoSelection, so a mismatched type throws ClassCastException, and configureUi's result is
 * returned unchanged.
 */
package pickphoto;

import com.elrino.beauty_full.common.clothes.ui.pickphoto.VslPickPhotoActivity;

import kotlin.jvm.functions.Function1;

import pickphotodata.PickPhotoSelection;

public final class PickPhotoThirdHandler implements Function1 {
    public final VslPickPhotoActivity activity;

    public PickPhotoThirdHandler(VslPickPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        PickPhotoSelection pickPhotoSelection = (PickPhotoSelection) obj;
        return VslPickPhotoActivity.configureUi(this.activity, pickPhotoSelection);
    }
}
