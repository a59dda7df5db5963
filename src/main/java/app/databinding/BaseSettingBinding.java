/*
 * Abstract data-binding holder exposing eight views: logo and icon AppCompatImageViews, a
 * ConstraintLayout, a FrameLayout, and title, subtitle, value and action text views. Its
 * constructor only copies each caller-supplied view into a public final field. A subclass must
 * therefore keep this argument order, because the image views and text views share types and a
 * swap would still compile.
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

public abstract class BaseSettingBinding extends ViewDataBinding {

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

  public BaseSettingBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView logoImage, ConstraintLayout rootLayout, FrameLayout contentFrame,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText,
      TextView actionText) {
    // Passes 0 as the local field count, so the layout observes no data objects.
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
