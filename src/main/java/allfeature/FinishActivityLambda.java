/*
 * Zero-argument callback that opens the all-feature activity through its launcher with the
 * captured mode and message, and then finishes the captured activity.
 */
package allfeature;

import android.app.Activity;

import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityLambda implements Function0 {
    public final Activity activity;
    public final int mode;
    public final String message;

    public FinishActivityLambda(Activity activity, int mode, String message) {
        this.activity = activity;
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        int requestCode = AllFeatureActivity.DEFAULT_REQUEST_CODE;
        int mode = this.mode;
        String message = this.message;
        Activity activity = this.activity;
        // The launch runs outside the try, so an exception from it leaves invoke and the activity
        // is not finished.
        AllFeatureActivity.AllFeatureLauncher.launch(activity, mode, message);
        // Finish the current activity; any failure is caught and ignored.
        try {
            Result.Companion companion = Result.Companion;
            activity.finish();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            // createFailure only wraps the throwable. Its result is discarded, so invoke still
            // returns Unit.
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
