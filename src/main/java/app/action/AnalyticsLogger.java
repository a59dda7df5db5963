/*
 * Passes each handled event, cast to RatingEvent, to PickPhotoBaseActivity.onCameraSettingResult,
 * and writes a message through the accessor chain of a zzio service.
 */
package app.action;

import app.event.EventHandler;
import app.event.RatingEvent;

import com.google.android.gms.measurement.internal.zzio;

public final class AnalyticsLogger implements EventHandler {
    @Override // app.event.EventHandler
    public void handle(Object event) {
        PickPhotoBaseActivity.onCameraSettingResult((RatingEvent) event);
    }

    public static void logMessage(zzio service, String message) {
        service.zzaW().zze().zza(message);
    }
}
