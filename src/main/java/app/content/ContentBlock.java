/*
 * Immutable content model in which a titled block holds a list of named groups, a pair of long
 * bounds, and an owner that wraps a long range. The constructor stores each argument as given,
 * without null checks and without copying the list.
 */
package app.content;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentBlock {

    public final LongPair bounds;

    public final List<NamedGroup> items;

    public final RangeHolder owner;

    public final String title;

    public ContentBlock(LongPair lp, List<NamedGroup> list, RangeHolder rangeHolder, String str) {
        this.bounds = lp;
        this.items = list;
        this.owner = rangeHolder;
        this.title = str;
    }

    /**
     * Mutable counterpart with the same four fields, so they can be filled one at a time; here
     * items is a raw ArrayList.
     */
    public static final class ContentBlockBuilder {

        public LongPair bounds;

        public ArrayList items;

        public RangeHolder owner;

        public String title;
    }

    public static final int ZERO = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
