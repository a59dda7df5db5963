/*
 * Immutable wrapper around a single LongRange, stored as given.
 */
package app.content;

public final class RangeHolder {

    public final LongRange range;

    public RangeHolder(LongRange range) {
        this.range = range;
    }
}
