/*
 * Completes an asynchronous ODT request by replying to the stored message, putting the result's
 * data under odt.
 */
package app.ads7;

public final class OdtResponseCallback implements ResultCallback {
    public final JsMessage message;

    public OdtResponseCallback(JsMessage message) {
        this.message = message;
    }

    @Override
    public final void onResult(Object result) {
        OdtData odt = (OdtData) result;
        BridgeCommand response = new BridgeCommand();
        // A null result still gets a reply, only without the odt field.
        if (odt != null) CommandParser.put(response, "odt", odt.getData());
        message.reply(response).send();
    }
}
