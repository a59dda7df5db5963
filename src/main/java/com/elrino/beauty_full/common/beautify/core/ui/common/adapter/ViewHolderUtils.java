/*
 * Static adapter helpers: one builds a one-entry map from a class to its ViewHolderFactory, and
 * the other inflates a layout using the first group's context.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.adapter;

import holder.ViewHolderFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class ViewHolderUtils {
    public static HashMap createHolderMap(Class cls, ViewHolderFactory factory) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, factory);
        return hashMap;
    }

    /**
     * The context comes from viewGroup, while viewGroup2 is the parent given to inflate, and z
     * decides whether the inflated view is attached to that parent.
     */
    public static View inflate(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return LayoutInflater.from(viewGroup.getContext())
                .inflate(i, viewGroup2, z);
    }
}
