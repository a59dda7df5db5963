package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingComponent;

/**
 * Uses the same dirty-flag scheme as the sibling bindings. Only zero versus nonzero matters.
 */
public final class FragmentCollageBinding extends GroupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine keys map to indexes 1–9, one each. They are inserted unsorted, and SparseIntArray
        // orders them itself. Putting an existing key again would overwrite its index instead of
        // adding one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363342, 1);
        sViewsWithIds.put(2131362142, 2);
        sViewsWithIds.put(2131362333, 3);
        sViewsWithIds.put(2131363336, 4);
        sViewsWithIds.put(2131362058, 5);
        sViewsWithIds.put(2131362325, 6);
        sViewsWithIds.put(2131362248, 7);
        sViewsWithIds.put(2131363293, 8);
        sViewsWithIds.put(2131363352, 9);
    }

    public long dirtyFlags;

    /**
     * The three trailing View arguments share a type, so the compiler will not catch a swap. They
     * must stay in this order.
     */
    public FragmentCollageBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, Group groupContent, ImageView imageGallery, TextView textLabel, View dividerBottom, View dividerEnd, View dividerStart) {
        super(bindingComponent, root, container, groupContent, imageGallery, textLabel, dividerBottom, dividerEnd, dividerStart);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
