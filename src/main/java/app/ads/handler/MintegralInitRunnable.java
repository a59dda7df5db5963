/*
 * Runnable that initializes the MBridge SDK with the extras map and context captured at
 * construction. It hands the SDK a listener built from that context and the
 * initialization-complete callback.
 */
package app.ads.handler;

import android.content.Context;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter$Ooo0000o;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.mbridge.msdk.MBridgeSDK;

import java.util.Map;

public final class MintegralInitRunnable implements Runnable {
    public final MintegralMediationAdapter adapter;
    public final Map extras;
    public final Context context;
    public final InitializationCompleteCallback callback;

    public MintegralInitRunnable(MintegralMediationAdapter adapter, Map map, Context context, InitializationCompleteCallback callback) {
        this.adapter = adapter;
        this.extras = map;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Calling getClass on the adapter only throws NullPointerException if the adapter is null;
        // the adapter is not otherwise used.
        adapter.getClass();
        // The SDK instance is read from a static field of the adapter class, so that field must be
        // set before run executes; otherwise sdk.init throws NullPointerException.
        MBridgeSDK sdk = MintegralMediationAdapter.OoO0o;
        InitializationCompleteCallback callback = this.callback;
        Context context = this.context;
        MintegralMediationAdapter$Ooo0000o listener = new MintegralMediationAdapter$Ooo0000o(context, callback);
        sdk.init(extras, context, listener);
    }
}
