/*
 * Lists the owner kinds; toString returns the lowercase value, for example NONE becomes "none".
 */
package app.session;

public enum OwnerType {

    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    OwnerType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
