package app.adsession2;

/**
 * Context where the Ad is going to be shown.
 */
public enum ContextType {
    /**
     * HTML selects the WebView agent; the other types use the native agent.
     */
    HTML("html"),

    NATIVE("native"),

    JAVASCRIPT("javascript");

    public final String label;

    ContextType(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
