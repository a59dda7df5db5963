/*
 * Delivers one module install status update through a ListenerHolder: notifyListener casts the
 * held listener to InstallStatusListener and passes it the update, and a failed delivery does
 * nothing.
 */
package gms.moduleinstall.bridge;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate update;

    public InstallStatusNotifier(ModuleInstallStatusUpdate update) {
        this.update = update;
    }

    public final void notifyListener(Object listener) {
        ((InstallStatusListener) listener).onInstallStatusUpdated(this.update);
    }

    public final void onNotifyListenerFailed() {
    }
}
