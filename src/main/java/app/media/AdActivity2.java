/*
 * Abstract base type with no members, so it adds no state or behavior.
 */
package app.media;

public abstract class AdActivity2 {
}
