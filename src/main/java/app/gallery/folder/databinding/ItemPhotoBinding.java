/*
 * Wraps one photo cell of item_photo: the image, two plain views (view_frame and view_selected)
 * and a badge text. inflate builds the layout from the resource, and bind checks the four children
 * in a fixed order, stopping at the first one that is absent. An adapter keeps the binding so it
 * can update the cell without searching the view tree again.
 */
package app.gallery.folder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrino.facemagic.R;

/**
 * View binding for layout item_photo: one photo of the grid.
 */
public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final View viewFrame;

  @NonNull
  public final View viewSelected;

  @NonNull
  public final TextView tvBadge;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto, @NonNull View viewFrame, @NonNull View viewSelected, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.viewFrame = viewFrame;
    this.viewSelected = viewSelected;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false: attaching happens only through addView below, so
    // inflate(inflater) leaves the view detached.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, frame, selected, badge; on the first null, break leaves the block with id
    // set to that view's id, so a layout lacking view_selected yields an exception naming
    // view_selected and tv_badge is never searched.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }
      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }
      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }
      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }
      return new ItemPhotoBinding((ConstraintLayout) rootView, imgPhoto, viewFrame, viewSelected, tvBadge);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
