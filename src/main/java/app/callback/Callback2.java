/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.callback;

public interface Callback2 {
    public void run();
}
