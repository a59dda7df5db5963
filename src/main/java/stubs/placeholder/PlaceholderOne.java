/*
 * An empty final class that declares no fields, constructors or methods.
 */
package stubs.placeholder;

public final class PlaceholderOne {
}
