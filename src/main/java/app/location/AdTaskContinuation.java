/*
 * One adapter with two roles, chosen by which interface the caller uses. As a task Continuation it
 * passes a failure on to a TaskCompletionSource. As a zzelg it stores or clears a loaded zzdoh on
 * a zzfbr owner, holding the owner's lock.
 */
package app.location;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzdoh;
import com.google.android.gms.internal.ads.zzelg;
import com.google.android.gms.internal.ads.zzfbr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AdTaskContinuation implements Continuation, zzelg {

    // A TaskCompletionSource when used as a Continuation, a zzfbr when used as a zzelg.
    public final Object target;

    public AdTaskContinuation(Object obj) {
        this.target = obj;
    }

    /**
     * A successful task leaves the source untouched; in every case the source's own task is
     * returned.
     */
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.target;
        if (!task.isSuccessful()) {
            if (task.getException() != null) {
                Exception exception = task.getException();
                if (exception != null) {
                    // setException throws if the source is already complete, whereas the
                    // trySetResult branch below does not.
                    taskCompletionSource2.setException(exception);
                }
            } else {
                // A failure that carries no exception still completes the source, with a null
                // result.
                taskCompletionSource2.trySetResult(null);
            }
        }
        return taskCompletionSource2.getTask();
    }

    public final void zza() {
        zzfbr owner = (zzfbr) this.target;
        // The lock is the same one zzb takes, so clearing the field cannot interleave with storing
        // and starting a new value.
        synchronized (owner) {
            owner.OOOo0oo = null;
        }
    }

    public final void zzb(Object obj) {
        zzfbr owner = (zzfbr) this.target;
        zzdoh loaded = (zzdoh) obj;
        synchronized (owner) {
            owner.OOOo0oo = loaded;
            // The owner's O0o0oO is copied into the loaded object only when this zzbd flag reads
            // true.
            if (((Boolean) zzbd.zzc().zzb(zzbcv.zzdP)).booleanValue()) {
                loaded.zzd().zza = owner.O0o0oO;
            }
            // zzk runs on the stored field while the lock is still held, after any copy above.
            owner.OOOo0oo.zzk();
        }
    }
}
