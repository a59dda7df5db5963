/*
 * Bundles a Context, a LocationManager and a mutable LocationFixState that records the last fix
 * time and whether a fix exists.
 */
package app.inflater;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;

public final class LocationHelper {
    public static LocationHelper instance;
    public final Context context;
    public final LocationManager locationManager;
    public final LocationFixState fixState = new LocationFixState();

    public LocationHelper(@NonNull Context context, @NonNull LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static final class LocationFixState {
        /**
         * Starts at 0, with hasFix false, until a caller sets them.
         */
        public long lastFixTime;
        public boolean hasFix;
    }
}
