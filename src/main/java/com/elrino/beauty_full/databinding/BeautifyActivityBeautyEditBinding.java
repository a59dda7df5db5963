/*
 * Holds typed references to the views of the beautify_activity_beauty_edit layout so a screen can
 * reach them without repeated id lookups. A caller either inflates through inflate, which builds
 * the view tree and hands it to bind, or calls bind on a tree it already has; bind looks up each
 * required id under the root and either builds the binding or throws naming the first id it could
 * not find. The fields never change after construction and each holds a non-null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elrino.beauty_full.R;

/**
 * Binding of beautify_activity_beauty_edit, the style screen of one beautify tool: preview, original for comparing, style list, loading views and the close, reset, apply and report buttons.
 */
public final class BeautifyActivityBeautyEditBinding implements ViewBinding {

  /**
   * The inflated layout root returned by getRoot; bind casts the given root to ConstraintLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgPreviewOriginal;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatImageView ivCompareOrigin;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatTextView txtBeautyGenFalse;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtTitleFeature;

  @NonNull
  public final AppCompatTextView txtTitleNone;

  @NonNull
  public final View vDisable;

  @NonNull
  public final View vImage;

  @NonNull
  public final View vLoading;

  /**
   * Private so that every instance comes through bind, which has already found each view; the
   * arguments follow the field order, and swapping two of the same type would still compile but
   * bind the wrong views.
   */
  private BeautifyActivityBeautyEditBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLoading, @NonNull AppCompatImageView iconFifth, @NonNull AppCompatImageView iconFourth, @NonNull AppCompatImageView iconPrimary, @NonNull AppCompatImageView imgPreview, @NonNull AppCompatImageView imgPreviewOriginal, @NonNull RecyclerView itemsList, @NonNull AppCompatImageView ivCompareOrigin, @NonNull AppCompatImageView ivReport, @NonNull LottieAnimationView loadingAnimation, @NonNull AppCompatTextView txtBeautyGenFalse, @NonNull AppCompatTextView txtLoading, @NonNull AppCompatTextView txtTitleFeature, @NonNull AppCompatTextView txtTitleNone, @NonNull View vDisable, @NonNull View vImage, @NonNull View vLoading) {
    this.rootView = rootView;
    this.groupLoading = groupLoading;
    this.iconFifth = iconFifth;
    this.iconFourth = iconFourth;
    this.iconPrimary = iconPrimary;
    this.imgPreview = imgPreview;
    this.imgPreviewOriginal = imgPreviewOriginal;
    this.itemsList = itemsList;
    this.ivCompareOrigin = ivCompareOrigin;
    this.ivReport = ivReport;
    this.loadingAnimation = loadingAnimation;
    this.txtBeautyGenFalse = txtBeautyGenFalse;
    this.txtLoading = txtLoading;
    this.txtTitleFeature = txtTitleFeature;
    this.txtTitleNone = txtTitleNone;
    this.vDisable = vDisable;
    this.vImage = vImage;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyActivityBeautyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the caller is left to add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyActivityBeautyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given: the parent then only supplies
    // layout params, and adding is done explicitly below so the value passed to bind is always the
    // inflated layout, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.beautify_activity_beauty_edit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyActivityBeautyEditBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a missing view breaks out with id still holding the failing id, skipping
    // the return so the code after the block can report it.
    missingId: {
      // Lookups run in field order; when several views are absent, only the first one in this
      // order is named in the exception.
      id = R.id.group_loading;
      // findChildViewById returns null instead of throwing when no view has the id, so each null
      // check alone decides whether binding goes on.
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.icon_fifth;
      AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.icon_primary;
      AppCompatImageView iconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_original;
      AppCompatImageView imgPreviewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewOriginal == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.iv_compare_origin;
      AppCompatImageView ivCompareOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivCompareOrigin == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.txt_beauty_gen_false;
      AppCompatTextView txtBeautyGenFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtBeautyGenFalse == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_title_feature;
      AppCompatTextView txtTitleFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFeature == null) {
        break missingId;
      }

      id = R.id.txt_title_none;
      AppCompatTextView txtTitleNone = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNone == null) {
        break missingId;
      }

      id = R.id.v_disable;
      View vDisable = ViewBindings.findChildViewById(rootView, id);
      if (vDisable == null) {
        break missingId;
      }

      id = R.id.v_image;
      View vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      return new BeautifyActivityBeautyEditBinding((ConstraintLayout) rootView, groupLoading, iconFifth, iconFourth, iconPrimary, imgPreview, imgPreviewOriginal, itemsList, ivCompareOrigin, ivReport, loadingAnimation, txtBeautyGenFalse, txtLoading, txtTitleFeature, txtTitleNone, vDisable, vImage, vLoading);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // v_loading gives a message ending in ":id/v_loading", which points at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
