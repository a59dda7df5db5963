/*
 * Implements ViewTreeKeys.SuperKeyEventListener by passing each key event to the host's
 * dispatchKeyEvent and returning its result.
 */
package app.inflater;

import android.view.KeyEvent;

import viewtree.ViewTreeKeys;

public final class SuperKeyEventAdapter implements ViewTreeKeys.SuperKeyEventListener {
    public final KeyEventHost host;

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.host.dispatchKeyEvent(keyEvent);
    }

    public SuperKeyEventAdapter(KeyEventHost host) {
        this.host = host;
    }
}
