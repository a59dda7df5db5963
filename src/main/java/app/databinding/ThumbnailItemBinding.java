package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o0000oOO0.Ooo0000o_2;

/**
 * Implements Ooo0000o_2 directly and keeps no dirty flag.
 */
public final class ThumbnailItemBinding implements Ooo0000o_2 {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * thumbnail and previewImage share a type, so argument order alone decides which field gets
   * which view.
   */
  public ThumbnailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView previewImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.previewImage = previewImage;
    this.titleText = titleText;
  }

  /**
   * Always returns the instance stored at construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
