/*
 * Class with no members, so an instance carries no state.
 */
package app.ads7;

public final class EmptyMarker {}
