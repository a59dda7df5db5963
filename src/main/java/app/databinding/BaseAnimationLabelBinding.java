/*
 * Holds final references to a Lottie animation view and a text label from one inflated layout, for
 * subclasses to build on.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseAnimationLabelBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_ID;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView labelText;

  static {
    NO_ID = 0;
  }

  public BaseAnimationLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      LottieAnimationView animationView, TextView labelText) {
    // A local field count of 0 means this binding registers no observable fields for change
    // tracking.
    super(bindingComponent, root_, 0);
    this.animationView = animationView;
    this.labelText = labelText;
  }
}
