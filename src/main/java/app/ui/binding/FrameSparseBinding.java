/*
 * Tracks one pending-rebind flag over FrameBaseBinding and binds no variables. invalidateAll
 * raises the flag and requests a rebind, executeBindings lowers it, and hasPendingBindings reads
 * it, each inside the instance lock. A static table pairs six view ids with indexes 2 to 7.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class FrameSparseBinding extends FrameBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Through these methods it holds only 0, meaning nothing is pending, or 1, meaning
     * invalidateAll asked for a rebind.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Written under the lock shared with executeBindings and hasPendingBindings. requestRebind runs
        // after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is written, so running it after invalidateAll leaves the
        // views as they were.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public FrameSparseBinding(DataBindingComponent component, View rootView, FrameLayout frameLayout) {
        super(component, rootView, frameLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.fragment_tips_and_trick2_view_2, 2);
        viewIdMap.put(R.id.fragment_tips_and_trick2_image_3, 3);
        viewIdMap.put(R.id.fragment_tips_and_trick2_text_4, 4);
        viewIdMap.put(R.id.fragment_tips_and_trick2_image_5, 5);
        viewIdMap.put(R.id.fragment_tips_and_trick2_image_6, 6);
        viewIdMap.put(R.id.fragment_tips_and_trick2_button_7, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
