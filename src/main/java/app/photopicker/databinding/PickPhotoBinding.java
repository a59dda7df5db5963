/*
 * Binds the photo picker screen's views. inflate turns the pick_photo layout into a view tree and
 * passes it to bind. bind looks up each required child by id and builds the binding through the
 * private constructor only when all of them are found. The fields are final, so one binding stays
 * tied to one inflated tree, and inflating again gives a new binding with new views. A missing
 * view stops bind with an exception that names its id.
 */
package app.photopicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrino.facemagic.R;

/**
 * View binding for layout pick_photo: the photo grid, the folder list, the header and the native ad slot.
 */
public final class PickPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Private, so instances come only from bind, and every argument is a view that bind found.
   */
  private PickPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvFolderName, @NonNull ImageView imgArrow, @NonNull TextView txtNext, @NonNull RecyclerView rvPhotos, @NonNull RecyclerView rvFolders, @NonNull FrameLayout flNativeAd, @NonNull TextView emptyText, @NonNull ImageView emptyIcon) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvFolderName = tvFolderName;
    this.imgArrow = imgArrow;
    this.txtNext = txtNext;
    this.rvPhotos = rvPhotos;
    this.rvFolders = rvFolders;
    this.flNativeAd = flNativeAd;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static PickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent without
    // attaching the root. When attachToParent is true, parent must not be null, because the root
    // is added to it just below.
    View root = inflater.inflate(R.layout.pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickPhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the view that
    // was not found.
    int id;
    // break missingId skips the return and goes to the error path, so the first absent view in
    // this order is the one reported. For example, without rv_folders, img_close through rv_photos
    // are found and the exception names rv_folders.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }
      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }
      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }
      id = R.id.rv_folders;
      RecyclerView rvFolders = ViewBindings.findChildViewById(rootView, id);
      if (rvFolders == null) {
        break missingId;
      }
      id = R.id.fl_native_ad;
      FrameLayout flNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException.
      return new PickPhotoBinding((ConstraintLayout) rootView, imgClose, tvFolderName, imgArrow, txtNext, rvPhotos, rvFolders, flNativeAd, emptyText, emptyIcon);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view fails at bind rather than at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
