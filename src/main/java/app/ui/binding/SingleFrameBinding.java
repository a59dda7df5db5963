/*
 * Holds one FrameLayout over ContentFrameBinding, binds no variables and keeps a dirty flag
 * guarded by the instance lock. Its static table has a single entry, mapping one view id to index
 * 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class SingleFrameBinding extends ContentFrameBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Set under the lock shared with executeBindings and hasPendingBindings, before requestRebind
        // is called.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag and writes no view, so a rebind has no visible effect.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public SingleFrameBinding(DataBindingComponent component, View rootView, FrameLayout frameLayout) {
        super(component, rootView, frameLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.activity_tips_trick_pager_1, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no reference to the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
