/*
 * Binds the captured VslPickPhotoActivity to configureTypography. The argument is cast to
 * PickPhotoResult, so a wrong type fails with ClassCastException, and the call's return value is
 * passed through.
 */
package pickphoto;

import com.elrino.beauty_full.common.clothes.ui.pickphoto.VslPickPhotoActivity;

import kotlin.jvm.functions.Function1;

import pickphotodata.PickPhotoResult;

public final class PickPhotoSecondHandler implements Function1 {
    public final VslPickPhotoActivity activity;

    public PickPhotoSecondHandler(VslPickPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        PickPhotoResult pickPhotoResult = (PickPhotoResult) obj;
        return VslPickPhotoActivity.configureTypography(this.activity, pickPhotoResult);
    }
}
