/*
 * Binding over BaseTabPagerBinding with no variables; its only state is a pending-rebind flag.
 * invalidateAll raises it before requesting a rebind, hasPendingBindings reports it and
 * executeBindings clears it, each inside synchronized(this). As a result, binding never updates
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.beauty_full.common.fitting.ui.view.tabtrip.SmartTabLayout;

public final class TabPagerBinding extends BaseTabPagerBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * Written only as 0 (clean) or 1 (pending) by the methods here.
   */
  public long dirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    // Nine ids map to indexes 1 through 9; SparseIntArray.get returns 0 for an id absent from this
    // map, and no entry uses 0.
    viewIdToIndex.put(R.id.fitting_collection_empty_image, 1);
    viewIdToIndex.put(R.id.fitting_collection_view_divider, 2);
    viewIdToIndex.put(R.id.tab_category, 3);
    viewIdToIndex.put(R.id.vp_category, 4);
    viewIdToIndex.put(R.id.fitting_collection_bottom_group, 5);
    viewIdToIndex.put(R.id.fitting_collection_top_group, 6);
    viewIdToIndex.put(R.id.fitting_collection_image_view, 7);
    viewIdToIndex.put(R.id.fitting_collection_text_view, 8);
    viewIdToIndex.put(R.id.fitting_collection_text_view_9, 9);
  }

  public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Group topGroup,
      Group bottomGroup, ImageView emptyImage, SmartTabLayout tabLayout, View viewDivider,
      ViewPager2 viewPager) {
    // Forwards all six views to BaseTabPagerBinding in the same order.
    super(bindingComponent, root, topGroup, bottomGroup, emptyImage, tabLayout, viewDivider,
        viewPager);
  }

  /**
   * Marks dirty under the lock before requestRebind runs, so hasPendingBindings returns true during that call.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Example: after invalidateAll the flag is 1 and this returns true; after executeBindings it
      // is 0 and this returns false.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * After clearing, hasPendingBindings returns false until invalidateAll sets the flag again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so none requests a rebind.
        return false;
    }
}
