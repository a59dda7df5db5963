/*
 * Holds final references to a tab strip, a ViewPager2, an empty-state image, a divider and two
 * constraint groups from one layout. It also offers getters that return some of these same views
 * under other names. The getters add no state; each returns the field it wraps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.beauty_full.common.fitting.ui.view.tabtrip.SmartTabLayout;

public abstract class BaseTabPagerBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final Group topGroup;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager;

  public BaseTabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Group topGroup, Group bottomGroup, ImageView emptyImage,
      SmartTabLayout tabLayout, View viewDivider, ViewPager2 viewPager) {
    // Zero local fields, so no observables are tracked.
    super(bindingComponent, root_, 0);
    this.topGroup = topGroup;
    this.bottomGroup = bottomGroup;
    this.emptyImage = emptyImage;
    this.tabLayout = tabLayout;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  // the collection screen's names for these views
  public ViewPager2 getPager() {
    return viewPager;
  }

  public ImageView getEmptyIcon() {
    return emptyImage;
  }

  /**
   * Returns topGroup, and getGroupNoConnect below returns bottomGroup; keep these pairings if the
   * groups are renamed.
   */
  public Group getGroupHasConnect() {
    return topGroup;
  }

  public Group getGroupNoConnect() {
    return bottomGroup;
  }
}
