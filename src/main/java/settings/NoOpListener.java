/*
 * An ActionListener whose onAction does nothing when it is called.
 */
package settings;

import ads.ActionListener;

public final class NoOpListener implements ActionListener {
    @Override // ads.ActionListener
    public final void onAction() {
    }
}
