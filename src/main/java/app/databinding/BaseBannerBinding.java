/*
 * Abstract data-binding holder for a layout of eight views: logo and icon AppCompatImageViews, a
 * ConstraintLayout, a FrameLayout, and title, subtitle, value and action text views. Subclasses
 * pass in views that are already resolved, and the constructor keeps each one in a public final
 * field, so callers reach them without lookups. The class has no bound variables and no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBannerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  public BaseBannerBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView logoImage, ConstraintLayout rootLayout, FrameLayout contentFrame,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText,
      TextView actionText) {
    // Passing 0 as the local field count registers no observable fields, so nothing in this layout
    // is watched for changes.
    super(bindingComponent, root, 0);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
  }
}
