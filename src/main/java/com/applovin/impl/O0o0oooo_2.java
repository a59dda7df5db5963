/*
 * Comparator whose order comes entirely from n7.Ooo0000o; a non-o7 argument throws
 * ClassCastException.
 */
package com.applovin.impl;

import java.util.Comparator;

public final class O0o0oooo_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return n7.Ooo0000o((o7) obj, (o7) obj2);
    }
}
