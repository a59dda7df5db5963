package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;
import binding.BindingBase;

/**
 * Same fields and parameter order as BaseSettingBinding.
 */
public abstract class BaseBannerBinding extends BindingBase {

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

  public BaseBannerBinding(BindingComponent bindingComponent, View root,
      AppCompatImageView logoImage, ConstraintLayout rootLayout, FrameLayout contentFrame,
      AppCompatImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText,
      TextView actionText) {
    // Assigns each parameter to its same-named field. Four TextViews here are interchangeable to
    // the compiler.
    super(root, 0, bindingComponent);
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
