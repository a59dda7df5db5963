/*
 * Binding that forwards an image, a linear container and a text view to its parent and numbers two
 * view ids. It keeps a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class ItemIconLabelBinding extends BaseImageLinearTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids go to slots 1 and 2, while three views reach the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ratio, 1);
        sViewsWithIds.put(R.id.tv_ratio, 2);
    }

    public long dirtyFlags;

    public ItemIconLabelBinding(DataBindingComponent bindingComponent, View root, ImageView imageIcon, LinearLayout container_layout, TextView textLabel) {
        super(bindingComponent, root, imageIcon, container_layout, textLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        // Called after the flag is set and the lock released, so the scheduled pass finds work
        // pending.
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
