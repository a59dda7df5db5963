/*
 * Declares an empty marker interface with no members to implement.
 */
package model.marker

interface Marker
