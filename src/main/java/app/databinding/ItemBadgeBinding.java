/*
 * Concrete binding that hands two image views to its parent and numbers three view ids in a static
 * table. It keeps one dirty flag that invalidateAll sets and executeBindings clears, and it binds
 * no data itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class ItemBadgeBinding extends TwoImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids take slots 1 to 3, though only two views are passed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_style, 1);
        sViewsWithIds.put(R.id.fitting_tutorial_item_image_start_icon, 2);
        sViewsWithIds.put(R.id.fitting_tutorial_item_guideline, 3);
    }

    public long dirtyFlags;

    public ItemBadgeBinding(DataBindingComponent bindingComponent, View root, ImageView imageStartIcon, ImageView imageEndIcon) {
        super(bindingComponent, root, imageStartIcon, imageEndIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues a rebind; because the flag was set first, the queued pass will call
        // executeBindings.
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
        // Ignores both variableId and the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
