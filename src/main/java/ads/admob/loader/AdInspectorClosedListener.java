/*
 * Passes the ad inspector's close event to the OnAdInspectorClosedListener stored in the oO0oO0Ooo
 * field of zzet.zzf(), if one is set. Along the way the error is turned into a public
 * AdInspectorError.
 */
package ads.admob.loader;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.internal.client.zzdj;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzet;

public final class AdInspectorClosedListener extends zzdj {

    @Override
    public final void zze(@Nullable zze error) {
        // The listener is read when the close happens, so one registered after this object was
        // created still receives the event.
        OnAdInspectorClosedListener onAdInspectorClosedListener = zzet.zzf().oO0oO0Ooo;
        if (onAdInspectorClosedListener != null) {
            // A null error is passed on as null; otherwise its zza, zzb and zzc fields are copied
            // into a new AdInspectorError.
            onAdInspectorClosedListener.onAdInspectorClosed(
                    error == null ? null : new AdInspectorError(error.zza, error.zzb, error.zzc)
            );
        }
    }
}
