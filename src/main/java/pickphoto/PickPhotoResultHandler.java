/*
 * Binds the captured VslPickPhotoActivity to configureColors. The argument is cast to
 * PickPhotoRequest, so a value of another type throws ClassCastException, and whatever
 * configureColors returns is passed back.
 */
package pickphoto;

import com.elrino.beauty_full.common.clothes.ui.pickphoto.VslPickPhotoActivity;

import kotlin.jvm.functions.Function1;

import pickphotodata.PickPhotoRequest;

public final class PickPhotoResultHandler implements Function1 {
    public final VslPickPhotoActivity activity;

    public PickPhotoResultHandler(VslPickPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        PickPhotoRequest pickPhotoRequest = (PickPhotoRequest) obj;
        return VslPickPhotoActivity.configureColors(this.activity, pickPhotoRequest);
    }
}
