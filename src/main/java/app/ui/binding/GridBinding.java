/*
 * Tracks a single dirty flag over ViewHolderBinding, guarded by the instance lock, and binds no
 * variables. A rebind request sets the flag, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. A static table maps nine view ids to indexes 1 through 9.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class GridBinding extends ViewHolderBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; hasPendingBindings treats any
     * non-zero value as pending.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Flag 1 means a rebind is pending; hasPendingBindings reports true until executeBindings
        // resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, so hasPendingBindings returns false right
        // after.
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

    public GridBinding(DataBindingComponent component, View rootView, View view) {
        super(component, rootView, view);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Assigned before the puts; SparseIntArray.put replaces the value for a repeated key, and
        // each id here appears once.
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.fragment_enhance_preview_image_1, 1);
        viewIdMap.put(R.id.fragment_enhance_preview_view_2, 2);
        viewIdMap.put(R.id.activity_clothes_image_5, 3);
        viewIdMap.put(R.id.fragment_enhance_preview_content_4, 4);
        viewIdMap.put(R.id.fragment_enhance_preview_image_5, 5);
        viewIdMap.put(R.id.fragment_enhance_preview_text_6, 6);
        viewIdMap.put(R.id.fragment_enhance_preview_content_7, 7);
        viewIdMap.put(R.id.fragment_enhance_preview_image_8, 8);
        viewIdMap.put(R.id.fragment_enhance_preview_text_9, 9);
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
