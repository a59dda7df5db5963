/*
 * Holds final references to a root constraint layout, a content frame and three plain divider
 * views from one inflated layout, for a subclass to extend. The constructor stores each view as
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseDividedLayoutBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View sideDivider;

  @NonNull
  public final View topDivider;

  public BaseDividedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      ConstraintLayout rootLayout, FrameLayout contentFrame, View bottomDivider,
      View sideDivider, View topDivider) {
    // Zero local fields are passed, so no observables are tracked for this layout.
    super(bindingComponent, root_, 0);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.bottomDivider = bottomDivider;
    this.sideDivider = sideDivider;
    this.topDivider = topDivider;
  }
}
