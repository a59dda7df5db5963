/*
 * Binds one layout: inflate creates the view tree, and bind finds the image, title and divider
 * below its root and wraps them with the root in a typed holder. A missing view stops bind with a
 * NullPointerException that names that view's resource.
 */
package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.beauty_full.common.beautify.core.ui.common.view.BeautifyRoundedCornerImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemThumbnailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final BeautifyRoundedCornerImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeautifyRoundedCornerImageView imageView, @NonNull AppCompatTextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // without adding the view. It is added below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.elrino.beauty_full.R.layout.beautify_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this holds the id of the first view
    // not found.
    int id;
    missingId: {
      id = com.elrino.beauty_full.R.id.imv_option;
      BeautifyRoundedCornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = com.elrino.beauty_full.R.id.tv_title_option;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.elrino.beauty_full.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemThumbnailBinding((ConstraintLayout) rootView, imageView, titleText, divider);
    }
    // Example: if the image is found but tv_title_option is not, id still holds that id and the
    // message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
