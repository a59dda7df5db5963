/*
 * Pairs a review manager with a Handler bound to the main looper, so work posted through it runs
 * on the UI thread.
 */
package app.review;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint("RestrictedApi")
public final class SharedStateSingleton {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CameraXProvider manager;
    public SharedStateSingleton(CameraXProvider manager) {
        this.manager = manager;
    }
}
