/*
 * An empty final class; it declares no members or constructor.
 */
package app.strictmode;

public final class EmptyMarker {}
