/*
 * Checked exception that carries only a message string.
 */
package appset;

public final class AppSetException extends Exception {
    public AppSetException(String exceptionMessage) {
        super(exceptionMessage);
    }
}
