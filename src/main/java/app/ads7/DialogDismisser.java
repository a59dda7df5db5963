/*
 * Dismisses the current AdOwner's dialog, if one is showing, and clears the holder's reference to
 * it.
 */
package app.ads7;

import android.app.Dialog;

public final class DialogDismisser implements Runnable {
    @Override
    public final void run() {
        AdOwner controller = AppRuntime.current();
        // The holder is created lazily, so the read below never dereferences a null holder.
        if (controller.dialogHolder == null) controller.dialogHolder = new DialogHolder();
        DialogHolder holder = controller.dialogHolder;
        Dialog dialog = holder.dialog;
        if (dialog != null) {
            dialog.dismiss();
            holder.dialog = null;
        }
    }
}
