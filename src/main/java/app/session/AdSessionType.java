/*
 * Lists the session types; toString gives the lowercase value, for example HTML becomes "html".
 */
package app.session;

public enum AdSessionType {

    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    AdSessionType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
