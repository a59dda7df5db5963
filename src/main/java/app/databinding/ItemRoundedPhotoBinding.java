/*
 * Binding for a layout holding a rounded image, a text view and a plain view, which it forwards to
 * its parent. It numbers three view ids and keeps a dirty flag that invalidateAll and
 * executeBindings toggle under the instance lock. It has no variables and no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrino.beauty_full.common.fitting.widget.RoundedCornerImageView;

import androidx.databinding.DataBindingComponent;

public final class ItemRoundedPhotoBinding extends StyleItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids map to slots 1 through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_style_thumbnail, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.txt_style_name, 3);
    }

    public long dirtyFlags;

    public ItemRoundedPhotoBinding(DataBindingComponent bindingComponent, View root, RoundedCornerImageView roundedCornerImageView, AppCompatTextView appCompatTextView, View view) {
        super(bindingComponent, root, roundedCornerImageView, appCompatTextView, view);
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
            // Returns true from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never requests a rebind.
        return false;
    }
}
