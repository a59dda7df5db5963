/*
 * One class with two uses, chosen by the constructor and recorded in kind. Kind 0 wraps a
 * TaskCompletionSource and, as a Continuation, passes a location task's outcome on to it. Kind 1
 * holds an EnumMap from each zzjw key to an oO0oO0Ooo_2 value, filled through put or putFromCode
 * and encoded by toString. Only the methods that match the kind work: the map methods cast target
 * to EnumMap and the continuation casts it to TaskCompletionSource, so calling the wrong kind
 * throws ClassCastException.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.measurement.internal.oO0oO0Ooo_2;
import com.google.android.gms.measurement.internal.zzjw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.EnumMap;

public final class EnhanceUiConfigFactory implements Continuation {

    // 0: forwards a location task to a TaskCompletionSource; 1: holds an EnumMap keyed by zzjw.
    public final int kind;

    public final Object target;

    public EnhanceUiConfigFactory(TaskCompletionSource taskCompletionSource) {
        this.kind = 0;
        this.target = taskCompletionSource;
    }

    /**
     * Works only on kind 1 instances and replaces any earlier value for the key.
     */
    public void put(zzjw key, oO0oO0Ooo_2 value) {
        ((EnumMap) this.target).put(key, value);
    }

    /**
     * Codes -30, -20, -10, 0 and 30 map to TCF, API, MANIFEST, API and INITIALIZATION; any other
     * code, such as 5, is stored as UNSET.
     */
    public void putFromCode(zzjw key, int code) {
        oO0oO0Ooo_2 value;
        EnumMap enumMap = (EnumMap) this.target;
        if (code == -30) {
            value = oO0oO0Ooo_2.TCF;
        } else if (code == -20) {
            value = oO0oO0Ooo_2.API;
        } else if (code == -10) {
            value = oO0oO0Ooo_2.MANIFEST;
        } else if (code != 0) {
            value = code != 30 ? oO0oO0Ooo_2.UNSET : oO0oO0Ooo_2.INITIALIZATION;
        } else {
            value = oO0oO0Ooo_2.API;
        }
        enumMap.put(key, value);
    }

    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            // A successful task can still hold a null location, which is passed on unchanged.
            taskCompletionSource.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            // A failure without an exception leaves the source incomplete.
            if (exception != null) {
                taskCompletionSource.setException(exception);
            }
        }
        return taskCompletionSource.getTask();
    }

    public final String toString() {
        switch (this.kind) {
            case 1:
                // The encoding is "1" followed by one o00o0 value per zzjw constant, in
                // declaration order, so its length is one plus the number of constants.
                StringBuilder sb = new StringBuilder("1");
                for (zzjw key : zzjw.values()) {
                    oO0oO0Ooo_2 value = (oO0oO0Ooo_2) ((EnumMap) this.target).get(key);
                    if (value == null) {
                        // Keys never set are encoded as UNSET, so the output always has the same
                        // length.
                        value = oO0oO0Ooo_2.UNSET;
                    }
                    sb.append(value.o00o0);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public EnhanceUiConfigFactory(EnumMap enumMap) {
        this.kind = 1;
        // The entries are copied into a new map, so later puts here leave the caller's map
        // unchanged.
        this.target = new EnumMap(zzjw.class);
        ((EnumMap) this.target).putAll(enumMap);
    }

    public EnhanceUiConfigFactory() {
        this.kind = 1;
        this.target = new EnumMap(zzjw.class);
    }
}
