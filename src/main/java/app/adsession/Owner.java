/*
 * Parties that can own events; toString yields the lowercase value, such as "none".
 */
package app.adsession;

public enum Owner {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

public final String value;

Owner(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
