package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class FragmentSettingsBinding extends BaseDividedLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes run from 2 to 17, with no key at 1. Each key appears once. Key 2131362313 also
        // appears in FragmentToolbarBinding with another index. This does not clash, because each
        // class owns its own table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362668, 2);
        sViewsWithIds.put(2131362313, 3);
        sViewsWithIds.put(2131363314, 4);
        sViewsWithIds.put(2131363358, 5);
        sViewsWithIds.put(2131362337, 6);
        sViewsWithIds.put(2131362342, 7);
        sViewsWithIds.put(2131362263, 8);
        sViewsWithIds.put(2131363244, 9);
        sViewsWithIds.put(2131362317, 10);
        sViewsWithIds.put(2131363243, 11);
        sViewsWithIds.put(2131362125, 12);
        sViewsWithIds.put(2131363362, 13);
        sViewsWithIds.put(2131363351, 14);
        sViewsWithIds.put(2131362301, 15);
        sViewsWithIds.put(2131363227, 16);
        sViewsWithIds.put(2131363231, 17);
    }

    public long dirtyFlags;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container_option, FrameLayout recycler_option, View view, View view2, View view3) {
        // view, view2 and view3 share the View type and are forwarded positionally. Their order
        // must match the superclass constructor.
        super(bindingComponent, root, container_option, recycler_option, view, view2, view3);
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
