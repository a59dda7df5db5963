/*
 * Feature-check callback: on a true result it builds a TargetingConfig from the stored string and
 * saves that config's string form to SharedStateSingleton under the config's own key.
 */
package cyrara;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

import crashreport.SharedStateSingleton;
import errorlog.TargetingConfig;

public final class ApplicationIdCallback implements FeatureManager.Callback {
    public final String applicationId;

    public ApplicationIdCallback(String str) {
        this.applicationId = str;
    }

    @Override
    public final void onCompleted(boolean z) {
        String str = this.applicationId;
        int ignored = FacebookException.o00o0;
        // A false result skips all work, so nothing is built or written.
        if (z) {
            try {
                TargetingConfig targeting = new TargetingConfig(str);
                // Writes only when both message and timestamp were filled in; otherwise the config
                // is dropped.
                if (targeting.message != null && targeting.timestamp != null) {
                    SharedStateSingleton.write(targeting.key, targeting.toString());
                }
            } catch (Exception e) {
                // Failures while saving the report are ignored.
            }
        }
    }
}
