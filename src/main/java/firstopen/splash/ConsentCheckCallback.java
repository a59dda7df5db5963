package firstopen.splash;

import ads.callback.forward.BooleanCallback;

/**
 * Told the outcome of the consent check: whether ads may use personal data (onValueChanged). A
 * CompletableBooleanCallback is also told when the consent info update has finished.
 */
public interface ConsentCheckCallback extends BooleanCallback {
}
