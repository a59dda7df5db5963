/*
 * Callback contract that receives a single boolean value each time it is reported.
 */
package ads.callback.forward;

public interface BooleanCallback {
    void onValueChanged(boolean value);
}
