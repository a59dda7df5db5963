/*
 * AdContent listener that only keeps the AdOwner it was built with.
 */
package app.ads7;

public final class ControllerCallback implements AdContent.Listener {
    public final AdOwner controller;

    public ControllerCallback(AdOwner controller) {
        this.controller = controller;
    }
}
