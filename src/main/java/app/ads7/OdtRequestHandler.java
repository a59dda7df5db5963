/*
 * Answers a bridge ODT request with a reply that may carry an odt field. The data is either
 * fetched asynchronously or taken from what ServiceLocator already holds.
 */
package app.ads7;

public final class OdtRequestHandler implements MessageHandler {
    public final AdOwner controller;

    public OdtRequestHandler(AdOwner controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(JsMessage msg) {
        AdOwner ctrl = controller;
        if (ctrl.odtEnabled) {
            // In this branch no reply is sent here; OdtResponseCallback replies once the request
            // finishes, with odtTimeout passed to the request.
            ServiceLocator.instance().requestAsync(new OdtResponseCallback(msg), ctrl.odtTimeout);
        } else {
            OdtData odt = ServiceLocator.instance().odtData;
            BridgeCommand response = new BridgeCommand();
            // When no data is held, a reply is still sent, just without the odt field.
            if (odt != null) CommandParser.put(response, "odt", odt.getData());
            msg.reply(response).send();
        }
    }
}
