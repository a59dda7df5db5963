/*
 * Binds a VslPickPhotoActivity to a one-argument callback that forwards to configureIcons. The
 * argument is cast to ExpandUiConfigFactory, so another type throws ClassCastException, while null
 * passes the cast unchanged.
 */
package pickphoto;

import com.elrino.beauty_full.common.clothes.ui.pickphoto.VslPickPhotoActivity;

import kotlin.jvm.functions.Function1;

import pickphotodata.ExpandUiConfigFactory;

public final class PickPhotoFourthHandler implements Function1 {
    public final VslPickPhotoActivity activity;

    public PickPhotoFourthHandler(VslPickPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ExpandUiConfigFactory expandUiConfigFactory = (ExpandUiConfigFactory) obj;
        return VslPickPhotoActivity.configureIcons(this.activity, expandUiConfigFactory);
    }
}
