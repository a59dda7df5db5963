/*
 * Logs one debug line per mediation adapter under the tag SampleAdmob once Mobile Ads
 * initialization reports completion, walking the adapter status map key by key. Nothing is stored;
 * the listener only reads the status passed in.
 */
package ads.admob;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Iterator<String> iterator = statusMap.keySet().iterator();
        while(iterator.hasNext()) {
            String adapterClass = iterator.next();
            // Each value is looked up by its own key, so every adapter in the map gets one line.
            AdapterStatus status = statusMap.get(adapterClass);
            Object[] arr = new Object[]{
                    adapterClass,
                    status.getDescription(),
                    status.getLatency()
            };
            // getLatency returns an int, which matches %d; a latency of 120 prints as "Latency:
            // 120".
            Log.d("SampleAdmob", String.format("Adapter name: %s, Description: %s, Latency: %d", arr));
        }
    }
}
