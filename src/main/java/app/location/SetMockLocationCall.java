/*
 * An adapter with three roles that share one target field. As a RemoteCall it sends a mock
 * Location to the zzaz client and completes the task with null. As a zzgcu its success callback
 * calls zzi on a zzfhc and ignores failures. fromString parses a one-character string into a zzju
 * state.
 */
package app.location;

import android.location.Location;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzfhc;
import com.google.android.gms.internal.ads.zzgcu;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.measurement.internal.zzju;
import com.google.android.gms.measurement.internal.zzjx;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetMockLocationCall implements RemoteCall, zzgcu {

    // A Location when used as a RemoteCall, a zzfhc when used as a zzgcu, a zzju from fromString.
    public final Object target;

    public SetMockLocationCall(Object obj) {
        this.target = obj;
    }

    // Only a single-character string is parsed; anything else is UNINITIALIZED.
    public static SetMockLocationCall fromString(String str) {
        zzju state;
        // For example, an empty or null string and "ab" both give UNINITIALIZED; only a single
        // character reaches zzjx.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            state = zzju.UNINITIALIZED;
        } else {
            state = zzjx.OO0OO00O0o(str.charAt(0));
        }
        return new SetMockLocationCall(state);
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz locationClient = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // The cast requires a Location target, which holds only for instances built for this role.
        locationClient.zzJ((Location) this.target);
        taskCompletionSource.setResult(null);
    }

    /**
     * Failures are ignored on purpose, so the zzfhc is not notified.
     */
    public final void zza(Throwable th) {
    }

    /**
     * zzi runs whatever value arrives, and the value itself is not used.
     */
    public final void zzb(Object obj) {
        ((zzfhc) this.target).zzi();
    }
}
