/*
 * Task completion listener that dispatches on kind: 0 passes the target repository and the
 * finished task to RemoteConfigRepoImpl.onFetchComplete, and any other kind treats the target as a
 * ScheduledFuture and cancels it.
 */
package com.elrino.beauty_full.common.clothes.data.repository.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public RemoteConfigCompleteListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                RemoteConfigRepoImpl.onFetchComplete((RemoteConfigRepoImpl) this.target, task);
                break;
            // Cancelling with false leaves a run already in progress uninterrupted; this fires on
            // success and failure alike.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                break;
        }
    }
}
