/*
 * Immutable named group that keeps the list of ExpandUiConfigFactory items it was given. The
 * constructor stores the list reference itself, not a copy.
 */
package app.content;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedGroup {

    public final List<ExpandUiConfigFactory> items;

    public final String name;

    public NamedGroup(String str, List<ExpandUiConfigFactory> list) {
        this.name = str;
        this.items = list;
    }

    public static final int ZERO = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
