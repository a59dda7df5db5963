/*
 * Implements Marker with an empty class that adds no state or behavior.
 */
package app.marker

class MarkerImpl : Marker
