/*
 * Handles a JS message by asking the owner's bridge to run a request with the app context, and
 * logs any failure.
 */
package app.ads7;

import android.util.Log;

import androidx.annotation.NonNull;

import text.Concat;

public final class AdvertiserInfoQuery implements MessageHandler {
    public final AdOwner device;

    public AdvertiserInfoQuery(AdOwner adOwner) {
        this.device = adOwner;
    }

    @Override
    public final void onEvent(JsMessage jsMessage) {
        // The message itself is not used. The anonymous object supplies onFailure, which logs the
        // command name with the full stack trace.
        this.device.getBridge().request(AdManager.appContext, new Object() {
            public final void onFailure(@NonNull Throwable th) {
                AdLogger.log(0, 1, Concat.builder("Device.query_advertiser_info", " failed with error: ").append(Log.getStackTraceString(th)).toString(), true);
            }
        });
    }
}
