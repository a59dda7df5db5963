/*
 * Concrete binding whose static table numbers twenty-two view ids. It hands twenty-two views up to
 * the parent class: eight images, an animation view, a recycler, a tab strip, six text views, four
 * dividers and a ViewPager2. It adds only a dirty flag, which invalidateAll sets and schedules a
 * rebind for, executeBindings clears, and hasPendingBindings reports, each under the instance
 * lock. No variables or observed fields exist, so the rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.beauty_full.common.fitting.ui.view.tabtrip.SmartTabLayout;

import androidx.databinding.DataBindingComponent;

public final class FragmentToolbarBinding extends FragmentMainBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-two ids map to slots 1 through 22, one per id in declaration order;
        // SparseIntArray.get returns 0 for an id not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_background, 1);
        sViewsWithIds.put(R.id.img_back_home, 2);
        sViewsWithIds.put(R.id.txt_change_photo, 3);
        sViewsWithIds.put(R.id.txt_download, 4);
        sViewsWithIds.put(R.id.txt_next, 5);
        sViewsWithIds.put(R.id.v_bottom_bar, 6);
        sViewsWithIds.put(R.id.img_origin, 7);
        sViewsWithIds.put(R.id.img_preview_result, 8);
        sViewsWithIds.put(R.id.txt_watermark, 9);
        sViewsWithIds.put(R.id.img_nav_back, 10);
        sViewsWithIds.put(R.id.tv_report, 11);
        sViewsWithIds.put(R.id.img_compare, 12);
        sViewsWithIds.put(R.id.v_divider_tools, 13);
        sViewsWithIds.put(R.id.ltv_loading, 14);
        sViewsWithIds.put(R.id.txt_title_loading, 15);
        sViewsWithIds.put(R.id.txt_title_failed, 16);
        sViewsWithIds.put(R.id.v_loading, 17);
        sViewsWithIds.put(R.id.tab_category, 18);
        sViewsWithIds.put(R.id.img_close, 19);
        sViewsWithIds.put(R.id.txt_title_none, 20);
        sViewsWithIds.put(R.id.vp_category, 21);
        sViewsWithIds.put(R.id.rcv_option, 22);
    }

    /**
     * Only two values are used: 0x1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    public FragmentToolbarBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageBack, AppCompatImageView imageClose, AppCompatImageView imageEdit, AppCompatImageView imageEraser, AppCompatImageView imageRedo, AppCompatImageView imageRevert, LottieAnimationView animationLoading, RecyclerView containerColor, SmartTabLayout containerSticker, AppCompatImageView imageBackground, AppCompatTextView textCategory, AppCompatTextView textError, AppCompatImageView imageError, AppCompatTextView textOne, AppCompatTextView textToolbar, AppCompatTextView textView, AppCompatTextView textViewData, View dividerBottom, View dividerEnd, View dividerStart, View dividerTop, ViewPager2 containerTabStyle) {
        // All twenty-two views are forwarded unchanged, in the order the parent constructor
        // expects; swapping two of the same type would still compile.
        super(bindingComponent, root, imageBack, imageClose, imageEdit, imageEraser, imageRedo, imageRevert, animationLoading, containerColor, containerSticker, imageBackground, textCategory, textError, imageError, textOne, textToolbar, textView, textViewData, dividerBottom, dividerEnd, dividerStart, dividerTop, containerTabStyle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released. hasPendingBindings takes the same lock, so the
        // pass sees the flag already written.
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
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change triggers a rebind.
        return false;
    }
}
