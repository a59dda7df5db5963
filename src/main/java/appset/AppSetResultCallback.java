/*
 * Completes a pending task with the App Set service's answer: zzb turns the returned info into an
 * AppSetIdInfo and hands it, with the status, to TaskUtil.
 */
package appset;

import androidx.annotation.Nullable;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetResultCallback extends zze {
    public final TaskCompletionSource completionSource;

    public AppSetResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable zzc appSetInfo) {
        // TaskUtil sets the result when the status is successful and otherwise fails the task with
        // an ApiException; a null info gives a null result rather than an error.
        TaskUtil.setResultOrApiException(status, appSetInfo != null ? new AppSetIdInfo(appSetInfo.zzb(), appSetInfo.zza()) : null, this.completionSource);
    }
}
