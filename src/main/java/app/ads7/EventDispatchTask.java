/*
 * Delivers one named event to each listener registered for that name in the session. The listener
 * list is copied while the map's lock is held. Handlers then run on that copy after the lock is
 * released, so a handler that changes the registrations does not alter the loop in progress.
 */
package app.ads7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EventDispatchTask implements Runnable {
    public final EventSession session;
    public final String eventName;
    public final BridgeCommand params;

    public EventDispatchTask(EventSession session, String eventName, BridgeCommand params) {
        this.session = session;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void run() {
        EventSession session = this.session;
        String eventName = this.eventName;
        BridgeCommand params = this.params;

        ArrayList<MessageListener> listenersCopy;
        HashMap<String, ArrayList<MessageListener>> listeners = session.listeners;
        Object lock = listeners;
        synchronized (lock) {
            ArrayList<MessageListener> listenerList = session.listeners.get(eventName);
            if (listenerList == null) {
                // No listeners for this name: nothing is dispatched and no message is built.
                return;
            }
            listenersCopy = new ArrayList<>(listenerList);
        }

        // A single message object is shared by every listener in this dispatch.
        JsMessage message = new JsMessage(params);
        Iterator<MessageListener> iterator = listenersCopy.iterator();

        while (iterator.hasNext()) {
            MessageListener listener = iterator.next();
            try {
                listener.handle(message);
            } catch (RuntimeException e) {
                String msg = "" + e.toString();
                Logger logger = AppRuntime.current().logger();
                logger.log(0, 0, msg, true);
                e.printStackTrace();
                // The first runtime exception is logged and stops the loop, so listeners after the
                // failing one never receive this event.
                break;
            }
        }
    }
}
