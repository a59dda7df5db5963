/*
 * Forwards five views unchanged to RecyclerBinding and binds no variables. A single dirty flag,
 * read and written under the instance lock, records whether a rebind was requested. A static table
 * maps five view ids to indexes 1 through 5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class RecyclerListBinding extends RecyclerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Flag 1 marks a pending rebind, set under the lock that executeBindings and hasPendingBindings
        // also take.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind, inherited from ViewDataBinding, schedules a pending-bindings pass, which
        // here only clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at 0, so this returns false before any invalidateAll and again after
            // each executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public RecyclerListBinding(DataBindingComponent component, View rootView, AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2, RecyclerView recyclerView, TextView textView, View view) {
        // Argument order matches the superclass constructor, which stores the first two views as
        // icon and badge.
        super(component, rootView, appCompatImageView, appCompatImageView2, recyclerView, textView, view);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_back_home, 1);
        viewIdMap.put(R.id.activity_clothes_text_2, 2);
        viewIdMap.put(R.id.activity_clothes_view_4, 3);
        viewIdMap.put(R.id.activity_clothes_image_5, 4);
        viewIdMap.put(R.id.activity_preview_list_5, 5);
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
