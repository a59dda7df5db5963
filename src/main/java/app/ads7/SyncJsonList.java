/*
 * Wraps a JSONArray so that every read and write locks on the array itself. Entries are strings or
 * JSON objects, and objects come back as BridgeCommand. Nested calls, such as contains calling
 * getString, take the same monitor again, which Java's re-entrant locks allow.
 */
package app.ads7;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncJsonList {
    public final JSONArray items;

    public SyncJsonList() {
        items = new JSONArray();
    }

    public SyncJsonList(String json) throws JSONException {
        items = new JSONArray(json);
    }

    /**
     * Null is rejected here so that every method can safely synchronize on items.
     */
    public SyncJsonList(JSONArray array) throws NullPointerException {
        if (array == null) throw new NullPointerException();
        items = array;
    }

    public final void add(String item) {
        synchronized(items) {
            items.put(item);
        }
    }

    public final String getString(int index) {
        synchronized(items) {
            // optString does not throw for an index out of range, so callers can probe any index.
            return items.optString(index);
        }
    }

    public final boolean contains(String item) {
        synchronized(items) {
            for (int i = 0; i < items.length(); i++) {
                if (getString(i).equals(item)) return true;
            }
            return false;
        }
    }

    public final BridgeCommand[] getAll() {
        synchronized(items) {
            BridgeCommand[] result = new BridgeCommand[items.length()];
            // Holding the lock for the whole loop keeps the length fixed while entries are copied,
            // so the result array never has gaps.
            for (int i = 0; i < items.length(); i++) result[i] = getObject(i);
            return result;
        }
    }

    public final void addItem(BridgeCommand msg) {
        synchronized(items) {
            items.put(msg.json);
        }
    }

    public final BridgeCommand getObject(int index) {
        synchronized(items) {
            JSONObject obj = items.optJSONObject(index);
            // A string entry or an index out of range yields a new default BridgeCommand rather
            // than null, so callers of getAll never see null elements.
            return obj != null ? new BridgeCommand(obj) : new BridgeCommand();
        }
    }

    @Override
    public final String toString() {
        synchronized(items) {
            return items.toString();
        }
    }
}
