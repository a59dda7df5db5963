package appset;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.appset.zzl;

import beauty.TorbeFenViewModel;

/**
 * taskType 0 needs a zzl target; any other value needs a TorbeFenViewModel, or the cast
 * throws.
 */
public final class CacheCleanupTask implements Runnable {
    public final int taskType;
    public final Object target;

    public CacheCleanupTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                zzl appSetClient = (zzl) this.target;
                // An expiry of -1 never triggers the cleanup.
                long expiryTime = appSetClient.zza();
                // Acts only once a stored expiry time has passed.
                if (expiryTime != -1 && DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
                    zzl.zze(appSetClient.Ooo0000o);
                    return;
                }
                return;
            default:
                // Both cached fields are cleared together, so no result stays paired with a stale
                // request.
                TorbeFenViewModel viewModel = (TorbeFenViewModel) this.target;
                viewModel.cachedResult = null;
                viewModel.cachedRequest = null;
                return;
        }
    }
}
