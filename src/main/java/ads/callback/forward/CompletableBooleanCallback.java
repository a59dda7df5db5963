/*
 * Extends the boolean callback with a separate onComplete signal for when reporting ends.
 */
package ads.callback.forward;

public interface CompletableBooleanCallback extends BooleanCallback {
    void onComplete();
}
