/*
 * Zero-argument function with two uses chosen by kind: 0 builds the view model for a
 * VslEditClothesActivity, and any other kind drains a LazyListHolder. The drain invokes each
 * pending supplier in list order and gathers the elements of their results into one new ArrayList.
 * It then swaps out the holder's supplier list, so those suppliers run only once.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.OOOOoooO0_2;
import kotlin.collections.ooooO_2;
import kotlin.jvm.functions.Function0;

import lazylist.LazyListHolder;

public final class EditClothesListSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public EditClothesListSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VslEditClothesActivity.createViewModel((VslEditClothesActivity) this.target);

            default:
                // Flatten the lists produced by all pending suppliers, then drop the suppliers
                LazyListHolder holder = (LazyListHolder) this.target;
                List suppliers = holder.suppliers;
                ArrayList arrayList = new ArrayList();
                // For example, two suppliers returning [a] and [b, c] give [a, b, c].
                int size = ((Collection) suppliers).size();
                for (int i = 0; i < size; i++) {
                    OOOOoooO0_2.addAll(arrayList, (Iterable) ((Function0) suppliers.get(i)).invoke());
                }
                // This runs only after the loop, so if a supplier throws, the holder keeps its
                // suppliers.
                holder.suppliers = ooooO_2.emptyList();
                return arrayList;
        }
    }
}
