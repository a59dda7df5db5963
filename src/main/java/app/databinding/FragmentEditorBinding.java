/*
 * Concrete binding over a layout whose nine view ids are numbered in a static table. It passes
 * eight views up to the parent binding and keeps one dirty flag. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class FragmentEditorBinding extends ProfileInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids go to slots 1 to 9 in declaration order. For an id not listed,
        // SparseIntArray.get(id) returns 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.cl_dialog_content, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_negative, 5);
        sViewsWithIds.put(R.id.cl_dialog_positive, 6);
        sViewsWithIds.put(R.id.img_ads_reward, 7);
        sViewsWithIds.put(R.id.tv_positive, 8);
        sViewsWithIds.put(R.id.fr_dialog_ads, 9);
    }

    public long dirtyFlags;

    public FragmentEditorBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView, ConstraintLayout container_layout, FrameLayout frame_container, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Arguments are forwarded unchanged and in order; the parent decides which field each view
        // lands in.
        super(bindingComponent, root, appCompatImageView, container_layout, frame_container, appCompatImageView2, textView, textView2, textView3, textView4);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value; no variable of this binding drives any
        // view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
