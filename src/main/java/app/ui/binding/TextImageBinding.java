/*
 * Forwards four text views and two image views to TextPairBinding and binds no variables. A single
 * dirty flag, held under the instance lock, records whether invalidateAll asked for a rebind, and
 * executeBindings clears it. A static table maps six view ids to indexes 1 through 6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

public final class TextImageBinding extends TextPairBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Flag 1 marks a pending rebind. It is written under the lock shared with executeBindings and
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here, only the flag.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // No observable fields are registered, so every call reports no change.
         return false;
    }

    public TextImageBinding(DataBindingComponent component, View rootView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Arguments reach the superclass in order: two texts, two images, then the two texts
        // stored as leftText and rightText.
        super(component, rootView, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatImageView2, appCompatTextView3, appCompatTextView4);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.autoCompleteToEnd, 1);
        viewIdMap.put(R.id.stop, 2);
        // This entry and the next use literal integer keys instead of R.id names; their indexes
        // still run 3 and 4 in sequence.
        viewIdMap.put(2131363297, 3);
        viewIdMap.put(2131363296, 4);
        viewIdMap.put(R.id.none, 5);
        viewIdMap.put(R.id.left, 6);
    }
}
