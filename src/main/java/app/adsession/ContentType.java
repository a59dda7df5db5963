/*
 * Kinds of ad content; toString yields the lowercase value, such as "html".
 */
package app.adsession;

public enum ContentType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

public final String value;

ContentType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
