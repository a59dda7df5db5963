/*
 * Wraps each incoming message, together with its source, in a DeferredTask and hands it to that
 * source's post, rather than acting inside onEvent.
 */
package app.ads7;

public final class DeferredInvoker implements MessageHandler {
    public final DeferredSource source;

    public DeferredInvoker(DeferredSource deferredSource) {
        this.source = deferredSource;
    }

    @Override
    public final void onEvent(JsMessage jsMessage) {
        DeferredSource deferredSource = this.source;
        deferredSource.post(new DeferredTask(jsMessage, deferredSource));
    }
}
