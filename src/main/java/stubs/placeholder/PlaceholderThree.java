/*
 * Any attempt to construct this class throws a RuntimeException with the message "Stub!".
 */
package stubs.placeholder;

public final class PlaceholderThree {
    public PlaceholderThree() { throw new RuntimeException("Stub!"); }
}
