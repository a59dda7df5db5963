/*
 * Ends a JavaScript session: it logs a message, then calls zzc on the given object, which must be
 * a zzboa that is also a zzbob.
 */
package app.integrity;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzboa;
import com.google.android.gms.internal.ads.zzbob;
import com.google.android.gms.internal.ads.zzcaj;

public class JsSessionEnder implements zzcaj {
    public static AdConfig session;

    @Override
    public void zza(Object obj) {
        zzboa jsSession = (zzboa) obj;
        zze.zza("Ending javascript session.");
        ((zzbob) jsSession).zzc();
    }
}
