/*
 * Empty interface with no members, so implementers have nothing to provide.
 */
package app.base4;

public interface Marker {}
