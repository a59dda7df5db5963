/*
 * Identity curve that returns its input unchanged. As a success continuation it returns an
 * already-completed task with a null result, whatever it receives.
 */
package app.color;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IdentityCurveContinuation implements AdConfig, SuccessContinuation {
    @Override // app.color.AdConfig
    public double apply(double value) {
        return value;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
