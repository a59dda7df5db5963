/*
 * Holds typed references to the seven views of the vsl_beauty_activity_beauty_preview layout and
 * to its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each view by id
 * in a fixed order and builds the instance only when every view is found. The first absent id
 * stops the lookup and is reported by its resource name in a NullPointerException. A layout that
 * drops or renames one of these ids therefore fails at bind time, not later when a field is used.
 */
package com.elrino.beauty_full.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrino.beauty_full.R;

/**
 * Binding of vsl_beauty_activity_beauty_preview, the beautify screen: preview image, original image, compare button, tool list, close, save and share.
 */
public final class VslBeautyActivityBeautyPreviewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final AppCompatImageView imgCompareOrigin;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgPreviewOrigin;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final AppCompatTextView txtShare;

  private VslBeautyActivityBeautyPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnSave, @NonNull AppCompatImageView imgCompareOrigin, @NonNull AppCompatImageView imgHome, @NonNull AppCompatImageView imgPreview, @NonNull AppCompatImageView imgPreviewOrigin, @NonNull RecyclerView rvTools, @NonNull AppCompatTextView txtShare) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgCompareOrigin = imgCompareOrigin;
    this.imgHome = imgHome;
    this.imgPreview = imgPreview;
    this.imgPreviewOrigin = imgPreviewOrigin;
    this.rvTools = rvTools;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VslBeautyActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VslBeautyActivityBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout params are made for that parent, but attaching is
    // done separately below; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.vsl_beauty_activity_beauty_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VslBeautyActivityBeautyPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still holds the view that was not
    // found. For example, a layout lacking img_home breaks after btn_save and img_compare_origin
    // were found, and the message names img_home.
    missingId: {
      id = R.id.btn_save;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_compare_origin;
      AppCompatImageView imgCompareOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgCompareOrigin == null) {
        break missingId;
      }

      id = R.id.img_home;
      AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_origin;
      AppCompatImageView imgPreviewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewOrigin == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new VslBeautyActivityBeautyPreviewBinding((ConstraintLayout) rootView, btnSave, imgCompareOrigin, imgHome, imgPreview, imgPreviewOrigin, rvTools, txtShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
