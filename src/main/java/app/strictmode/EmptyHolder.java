/*
 * An empty final class with no fields, methods or declared constructor.
 */
package app.strictmode;

public final class EmptyHolder {}
