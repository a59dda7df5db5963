/*
 * Abstract data-binding holder for a header-style layout: a ConstraintLayout with logo and arrow
 * images, title, subtitle, value and action text views, and a divider view. Subclasses hand every
 * view to the constructor, which only assigns them to public final fields. No lookup or binding
 * logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  public BaseHeaderBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView logoImage, ConstraintLayout rootLayout, ImageView arrowImage,
      TextView titleText, TextView subtitleText, TextView valueText, TextView actionText,
      View divider) {
    // No observable local fields are registered, so the base never watches data objects for this
    // layout.
    super(bindingComponent, root, 0);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.divider = divider;
  }
}
