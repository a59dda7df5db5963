/*
 * Binds one layout: inflate builds the view tree, and bind finds the thumbnail, preview image and
 * title below the root in that order. bind then wraps them with the root in a typed holder. The
 * first view not found ends bind with a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding directly and keeps no dirty flag.
 */
public final class ThumbnailItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatTextView titleText;

  public ThumbnailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView previewImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.previewImage = previewImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout parameters without
    // attaching it. The addView below attaches it only on request, so a null parent must not be
    // combined with attachToParent true.
    View root = inflater.inflate(com.elrino.beauty_full.R.layout.beautify_item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = com.elrino.beauty_full.R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = com.elrino.beauty_full.R.id.preview_image;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }
      id = com.elrino.beauty_full.R.id.txt_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ThumbnailItemBinding((ConstraintLayout) rootView, thumbnail, previewImage, titleText);
    }
    // Example: if thumbnail and preview_image resolve but txt_title does not, id holds txt_title's
    // id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
