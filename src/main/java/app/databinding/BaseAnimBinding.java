/*
 * Abstract data-binding holder exposing a Lottie animation view and a message TextView, both
 * stored by the constructor as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAnimBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  public BaseAnimBinding(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animationView, TextView messageText) {
    // Zero local fields means no observable data is tracked for this layout.
    super(bindingComponent, root, 0);
    this.animationView = animationView;
    this.messageText = messageText;
  }
}
