/*
 * Wraps a single AdSession reference that is fixed at construction.
 */
package app.session;

public final class SessionHolder {

    public final AdSession session;

    public SessionHolder(AdSession adSession) {
        this.session = adSession;
    }
}
