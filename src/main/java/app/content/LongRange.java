/*
 * Immutable from/to pair of longs, stored without checking their order.
 */
package app.content;

public final class LongRange {

    public final long from;

    public final long to;

    public LongRange(long from, long to) {
        this.from = from;
        this.to = to;
    }
}
