/*
 * Declares an empty final class with no fields or methods.
 */
package app.inflater;

public final class Placeholder {
}
