package text;

/**
 * String joining used by the data-binding mapper's error messages.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** The message prefix followed by the value (as the mapper's "Received: " + tag). */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
