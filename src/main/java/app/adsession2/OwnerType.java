package app.adsession2;

/**
 * Ownership type of a component.
 */
public enum OwnerType {
    /**
     * Component is handled natively.
     */
    NATIVE("native"),

    /**
     * Component is handled by JavaScript injected in the WebView.
     */
    JAVASCRIPT("javascript"),

    NONE("none");

    public final String label;

    OwnerType(final String label) {
        this.label = label;
    }

    /**
     * Gives the lowercase label, so NATIVE prints as "native".
     */
    @Override
    public String toString() {
        return label;
    }
}
