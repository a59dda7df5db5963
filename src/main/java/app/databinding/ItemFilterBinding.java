/*
 * Binding that numbers three view ids in a static table and tracks one dirty flag. Unlike the
 * others, it extends a base class that takes the root view, an SDK level and a component object
 * instead of a DataBindingComponent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.binding.BaseBinding;

public final class ItemFilterBinding extends BaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_detect_failed, 1);
        sViewsWithIds.put(R.id.remove_object_remove_obj_not_detect_obj_linear_layout, 2);
        sViewsWithIds.put(R.id.remove_object_remove_obj_not_detect_obj_app_compat_button, 3);
    }

    public long dirtyFlags;

    /**
     * Arguments go unchanged to the base constructor, which decides how each is used.
     */
    public ItemFilterBinding(View root, int sdkInt, Object component) {
        super(root, sdkInt, component);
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
            // Nothing is bound; only the pending flag is reset.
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
