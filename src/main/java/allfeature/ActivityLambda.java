/*
 * Zero-argument callback bound to an activity and a case index. Case 0 asks the all-feature view
 * model to save an image to the gallery and returns Unit. Any other index returns the beautify
 * callback of the photo-select activity.
 */
package allfeature;

import com.elrino.beauty_full.common.beautify.template1.ui.photo.BeautifySelectPhotoActivity;
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLambda implements Function0 {
    public final int caseIndex;
    public final android.app.Activity target;

    public ActivityLambda(android.app.Activity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        android.app.Activity target = this.target;
        switch (caseIndex) {
            case 0:
                {
                    int requestCode = AllFeatureActivity.DEFAULT_REQUEST_CODE;
                    // The cast assumes case 0 is only built with an AllFeatureActivity, and the
                    // default branch assumes a BeautifySelectPhotoActivity; any other pairing
                    // throws ClassCastException.
                    AllFeatureActivity activity = (AllFeatureActivity) target;
                    // The activity goes in a WeakReference, so the save call does not hold the
                    // activity strongly.
                    AllFeatureViewModel.saveImageToGallery(activity.getViewModel(), new WeakReference<>(activity));
                    return Unit.INSTANCE;
                }
            default:
                return ((BeautifySelectPhotoActivity) target).getBeautifyCallback();
        }
    }
}
