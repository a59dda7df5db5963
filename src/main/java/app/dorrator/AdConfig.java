/*
 * Holds one Remote Config value fixed at construction so that a Tasks chain can replace any
 * earlier success result with it. The field is final, so every call to then yields the same value.
 */
package app.dorrator;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AdConfig implements SuccessContinuation {
    public final com.google.firebase.remoteconfig.internal.OO0OO00O0o_2.Ooo0000o_2 value;


    public AdConfig(com.google.firebase.remoteconfig.internal.OO0OO00O0o_2.Ooo0000o_2 expandUiConfig) {
        this.value = expandUiConfig;
    }

    // Ignores the continuation's input and completes with the stored value.
    @Override
    public final Task then(Object obj) {
        return Tasks.forResult(this.value);
    }
}
