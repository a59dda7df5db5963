/*
 * Abstract data-binding holder for a layout that exposes thirteen views: avatar, close, icon,
 * share and delete images, a thumbnail, title text, top and bottom FrameLayout containers, and
 * divider, overlay, footer and spacer views. The constructor receives every view already resolved
 * and assigns each to a public final field. Subclasses must pass the arguments in this exact
 * order. Several arguments share the same type, so a swap would still compile and silently put a
 * view in the wrong field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BasePhotoItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View footer;

  @NonNull
  public final View spacer;

  public BasePhotoItemBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView avatarImage, AppCompatImageView closeImage, View divider,
      FrameLayout topContainer, FrameLayout bottomContainer, AppCompatImageView iconImage,
      ImageView thumbnail, AppCompatImageView shareImage, AppCompatImageView deleteImage,
      View overlay, TextView titleText, View footer, View spacer) {
    // Zero observable local fields are registered with the base.
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.divider = divider;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.iconImage = iconImage;
    this.thumbnail = thumbnail;
    this.shareImage = shareImage;
    this.deleteImage = deleteImage;
    this.overlay = overlay;
    this.titleText = titleText;
    this.footer = footer;
    this.spacer = spacer;
  }
}
