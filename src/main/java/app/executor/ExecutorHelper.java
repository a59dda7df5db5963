/*
 * Serves as a ServiceFactory that hands out the ScheduledExecutorService from ExecutorsRegistrar,
 * and holds two static helpers for logging and hash mixing.
 */
package app.executor;

import app.components.ServiceContainer;
import app.components.ServiceFactory;

import com.google.android.gms.internal.ads.zzdx;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHelper implements ServiceFactory {
    @Override
    public Object create(ServiceContainer container) {
        // Each create call returns the result of get() on that registrar field, cast to
        // ScheduledExecutorService; the container is not consulted.
        return (ScheduledExecutorService) ExecutorsRegistrar.OO0OO00O0o.get();
    }

    public static void logWithTag(String msg, String prefix, String tag) {
        // The text passed on is prefix followed by msg; a null msg becomes "null" through
        // String.valueOf.
        zzdx.zzf(tag, prefix.concat(String.valueOf(msg)));
    }

    public static int hashCombine(int hashCode1, int up, int multiplier) {
        // Integer.hashCode returns its argument, so this is (hashCode1 + up) * multiplier; e.g. (3
        // + 2) * 31 = 155, and int overflow wraps.
        return (Integer.hashCode(hashCode1) + up) * multiplier;
    }
}
