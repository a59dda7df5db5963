/*
 * Holds final references to a preview image, a linear content layout and a title text view from
 * one inflated layout. The constructor stores each one as given after the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BaseImageLinearTextBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_ID;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  static {
    NO_ID = 0;
  }

  public BaseImageLinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      ImageView previewImage, LinearLayout contentLayout, TextView titleText) {
    // Zero local fields: no observables are registered for this binding.
    super(bindingComponent, root_, 0);
    this.previewImage = previewImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
