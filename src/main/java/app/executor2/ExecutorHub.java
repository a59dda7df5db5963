/*
 * Keeps one lazily created hub for the whole process that owns a task executor, while a static
 * HubExecutor passes each task on to that executor.
 */
package app.executor2;

import app.ads.appopen.AppOpenCallbacks;

import androidx.annotation.NonNull;

public final class ExecutorHub extends AppOpenCallbacks {
    /**
     * It looks up the hub on every call, so using it first also creates the hub.
     */
    @NonNull
    public static final HubExecutor executor = new HubExecutor();

    @NonNull
    public final ExpandUiConfigFactory taskExecutor = new ExpandUiConfigFactory();

    /**
     * Volatile makes a second thread see the finished object, not a partly built one.
     */
    public volatile static ExecutorHub instance;

    public ExecutorHub() {
        super(0);
    }

    // Lazily creates the shared instance with double-checked locking.
    @NonNull
    public static ExecutorHub getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ExecutorHub.class) {
            // A second check under the lock stops two racing threads from each creating a hub.
            if (instance != null) {
                return instance;
            }
            instance = new ExecutorHub();
            return instance;
        }
    }
}
