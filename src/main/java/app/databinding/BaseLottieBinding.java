/*
 * Abstract data-binding holder for a layout with a Lottie animation view and a message text view.
 * It also has static factories that inflate one fixed dialog layout resource into this binding
 * type through the default data-binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLottieBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  public BaseLottieBinding(DataBindingComponent bindingComponent, View root,
      LottieAnimationView animationView, TextView messageText) {
    super(bindingComponent, root, 0);
    this.animationView = animationView;
    this.messageText = messageText;
  }

  /** Inflates vsl_expand_layout_dialog_saving_image through the data-binding mapper (the generated inflate). */
  public static BaseLottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // binding that the default DataBindingComponent mapper produces for it.
    return inflateInternal(inflater, com.elrino.beauty_full.R.layout.vsl_expand_layout_dialog_saving_image, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BaseLottieBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a container itself.
    return inflate(inflater, null, false);
  }
}
