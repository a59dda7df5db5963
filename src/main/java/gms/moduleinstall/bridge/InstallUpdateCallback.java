/*
 * Receives install status updates from the service and wraps each in an InstallStatusNotifier, so
 * the holder calls its registered listener with that update.
 */
package gms.moduleinstall.bridge;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallUpdateCallback extends zag {
    public final ListenerHolder listenerHolder;

    public InstallUpdateCallback(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public final void zab(ModuleInstallStatusUpdate statusUpdate) {
        InstallStatusNotifier notifier = new InstallStatusNotifier(statusUpdate);
        this.listenerHolder.notifyListener(notifier);
    }
}
