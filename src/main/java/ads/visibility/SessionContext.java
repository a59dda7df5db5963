/*
 * Owns the task queue that visibility reports are appended to, plus a JSON field, and acts as the
 * state provider handed to those tasks.
 */
package ads.visibility;

import org.json.JSONObject;

import publisher.ExpandUiConfigFactory;
import publisher.QueuedTask;

public final class SessionContext implements QueuedTask.StateProvider {
    public final ExpandUiConfigFactory adSession;

    public JSONObject jsonData;

    public SessionContext(ExpandUiConfigFactory expandUiConfigFactory) {
        this.adSession = expandUiConfigFactory;
    }
}
