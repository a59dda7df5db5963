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
   * 0 means clean and 1 means dirty; guarded by this in the overrides below.
   */
  public long dirtyFlags;

  static {
    // Nine ids map to indices 1 through 9, each used once.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362611, 1);
    viewIdToIndex.put(2131363357, 2);
    viewIdToIndex.put(2131363156, 3);
    viewIdToIndex.put(2131363373, 4);
    viewIdToIndex.put(2131362262, 5);
    viewIdToIndex.put(2131362260, 6);
    viewIdToIndex.put(2131362617, 7);
    viewIdToIndex.put(2131363239, 8);
    viewIdToIndex.put(2131363238, 9);
  }

  /**
   * The two Groups are positional, so swapping topGroup and bottomGroup compiles but exchanges the
   * fields.
   */
  public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Group topGroup,
      Group bottomGroup, ImageView emptyImage, SmartTabLayout tabLayout, View viewDivider,
      ViewPager2 viewPager) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
