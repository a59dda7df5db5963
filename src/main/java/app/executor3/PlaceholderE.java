/*
 * Empty final class that declares no members, state or behaviour at all.
 */
package app.executor3;

public final class PlaceholderE {
}
