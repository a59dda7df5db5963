/*
 * Reads the PendingIntent stored under the "dialog.intent" key of a Bundle, or null when that key
 * holds none.
 */
package app.integrity;

import android.app.PendingIntent;
import android.os.Bundle;

public final class DialogIntentReader {
    public static Object getDialogIntent(Bundle bundle) {
        return bundle.getParcelable("dialog.intent", PendingIntent.class);
    }
}
