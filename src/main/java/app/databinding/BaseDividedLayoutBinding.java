package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseDividedLayoutBinding extends oO0OooOo.oO0O00_2 {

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

  /**
   * The three dividers are all plain Views in bottom, side, top order, so swapped arguments still
   * compile.
   */
  public BaseDividedLayoutBinding(oO0OooOo.OoO0o_2 bindingComponent, View root_,
      ConstraintLayout rootLayout, FrameLayout contentFrame, View bottomDivider,
      View sideDivider, View topDivider) {
    // The field count is 0, and the root argument comes before the component.
    super(root_, 0, bindingComponent);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.bottomDivider = bottomDivider;
    this.sideDivider = sideDivider;
    this.topDivider = topDivider;
  }
}
