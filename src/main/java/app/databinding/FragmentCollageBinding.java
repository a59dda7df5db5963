/*
 * Concrete binding over a layout whose view ids are numbered in a static table. It tracks a single
 * pending-rebind flag that invalidateAll raises and executeBindings clears. No variables or
 * observable fields feed it, so a rebind only resets the flag, and the views keep whatever state
 * callers set on them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingComponent;

public final class FragmentCollageBinding extends GroupBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps nine view ids to slots 1 through 9; no id in this table is assigned slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.cv_object_image, 2);
        sViewsWithIds.put(R.id.img_object, 3);
        sViewsWithIds.put(R.id.v_object_border, 4);
        sViewsWithIds.put(R.id.cv_object_border, 5);
        sViewsWithIds.put(R.id.img_object_check, 6);
        sViewsWithIds.put(R.id.g_object_selected, 7);
        sViewsWithIds.put(R.id.tv_object_name, 8);
        sViewsWithIds.put(R.id.v_disable, 9);
    }

    /**
     * A nonzero value means a rebind is pending. The field is written and read only under the
     * instance lock.
     */
    public long dirtyFlags;

    public FragmentCollageBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, Group groupContent, ImageView imageGallery, TextView textLabel, View dividerBottom, View dividerEnd, View dividerStart) {
        super(bindingComponent, root, container, groupContent, imageGallery, textLabel, dividerBottom, dividerEnd, dividerStart);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind because the scheduled pass checks hasPendingBindings and
            // skips executeBindings while it returns false.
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
