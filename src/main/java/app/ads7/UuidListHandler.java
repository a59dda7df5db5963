/*
 * Replies with a list of newly generated UUIDs, as many as the message's number field requests; a
 * count of zero or less yields an empty list.
 */
package app.ads7;

import java.util.concurrent.ThreadPoolExecutor;

public final class UuidListHandler implements MessageListener {
    @Override
    public final void handle(JsMessage msg) {
        int count = msg.params.getInt("number");
        BridgeCommand result = new BridgeCommand();
        ThreadPoolExecutor executor = AdPlatform.executor;
        SyncJsonList list = new SyncJsonList();
        for (int i = 0; i < count; i++) {
            list.add(AdPlatform.generateUuid());
        }
        CommandParser.putArray(result, "uuids", list);
        msg.reply(result).send();
    }
}
