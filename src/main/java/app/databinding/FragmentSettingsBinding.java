/*
 * Concrete binding whose static table numbers sixteen view ids, while only five views go to the
 * parent through the constructor. A single dirty flag marks a pending rebind: invalidateAll raises
 * it and schedules the pass, executeBindings lowers it without binding anything, and
 * hasPendingBindings reports it. setVariable and onFieldChange do no work, so nothing in this
 * class updates views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class FragmentSettingsBinding extends BaseDividedLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen ids map to slots 2 through 17; no id here maps to slot 0 or 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_constraint_layout, 2);
        sViewsWithIds.put(R.id.img_nav_back, 3);
        sViewsWithIds.put(R.id.title_label_view, 4);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_view2, 5);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_vsl_torve_tix_q_b_image_view, 6);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_app_compat_image_view, 7);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_group, 8);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_text_view, 9);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_image_view, 10);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_text_view_11, 11);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_constraint_layout_12, 12);
        sViewsWithIds.put(R.id.v_bottom_space, 13);
        sViewsWithIds.put(R.id.v_generate, 14);
        sViewsWithIds.put(R.id.img_ad_icon, 15);
        sViewsWithIds.put(R.id.expand_result_photo_photo_expand_text_view_16, 16);
        sViewsWithIds.put(R.id.tv_generate_failed, 17);
    }

    /**
     * Holds 0x1 while a rebind is pending and 0 otherwise; it is only touched under
     * synchronized(this).
     */
    public long dirtyFlags;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container_option, FrameLayout recycler_option, View view, View view2, View view3) {
        super(bindingComponent, root, container_option, recycler_option, view, view2, view3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raised before requestRebind so the scheduled pass sees hasPendingBindings return
            // true and runs executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; any view changes must be made by callers
            // directly.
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
