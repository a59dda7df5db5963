/*
 * Reloads its AdOwner whenever a bridge message arrives, passing true for both reload flags and
 * ignoring the message contents.
 */
package app.ads7;

public final class ReloadHandler implements MessageHandler {
    public final AdOwner controller;

    public ReloadHandler(AdOwner controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(JsMessage msg) {
        AdOwner ctrl = controller;
        ctrl.reload(true, true);
    }
}
