/*
 * Plays two roles depending on what source holds. As a curve, it applies an AppComponent's output
 * curve and clamps the result. As a success continuation, it starts fetches on both sources of a
 * RemoteConfig2. Each role fails its cast if source holds the other type.
 */
package app.color;

import app.remote.FetchContinuation;
import app.remote.RemoteConfig2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.ranges.RangesKt;

public final class ClampedCurveTask implements AdConfig, SuccessContinuation {
    public final Object source;

    public ClampedCurveTask(Object source) {
        this.source = source;
    }

    @Override // app.color.AdConfig
    public double apply(double value) {
        // Clamping comes after the curve here, whereas ClampedCurve clamps the input. An output of
        // -0.2 with range 0..1 becomes 0.
        AppComponent appComponent = (AppComponent) this.source;
        return RangesKt.coerceIn(appComponent.outputCurve.apply(value), appComponent.min, appComponent.max);
    }

    // Fetches from both sources and continues once both have completed.
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object unused) {
        Task[] taskArr = new Task[2];
        RemoteConfig2 remoteConfig2 = (RemoteConfig2) this.source;
        Task task = remoteConfig2.firstSource.fetch();
        taskArr[0] = task;
        Task task1 = remoteConfig2.secondSource.fetch();
        taskArr[1] = task1;
        // whenAllComplete succeeds even if a fetch failed, so FetchContinuation gets both original
        // tasks and can inspect each outcome. It runs on the config's executor.
        return Tasks.whenAllComplete(taskArr).continueWithTask(remoteConfig2.executor, new FetchContinuation(remoteConfig2, task, task1));
    }
}
