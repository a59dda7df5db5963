/*
 * Gives typed access to fourteen views of activity_clothes and to its ConstraintLayout root: four
 * image views, six text views, a plain View, a Lottie animation view and two RecyclerViews. Both
 * inflate overloads feed bind. bind resolves every id in a fixed order and either returns a
 * binding with all fourteen fields non-null or throws a NullPointerException naming the first
 * absent id. Several fields are named against their types or ids: imvWatermark is a text view
 * bound to tv_clothes_watermark, titleView is tv_clothes_download and countView is
 * tv_clothes_change_photo. Callers must therefore use these fields by their declared types.
 */
package com.elrino.facemagic.databinding;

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
import com.airbnb.lottie.LottieAnimationView;
import com.elrino.facemagic.R;

/**
 * View binding of layout/activity_clothes.xml (the in-app hair/outfit screen, ClothesActivity).
 */
public final class ActivityClothesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final AppCompatImageView imvClose;

    @NonNull
    public final AppCompatTextView imvWatermark;

    @NonNull
    public final AppCompatImageView imvPreview;

    /**
     * Declared as a plain View, so any view type carrying v_clothes_loading binds here; only View
     * methods are available without a cast.
     */
    @NonNull
    public final View vLoading;

    @NonNull
    public final LottieAnimationView ltvLoading;

    @NonNull
    public final AppCompatTextView txtLoading;

    @NonNull
    public final AppCompatTextView txtBeautyGenFalse;

    @NonNull
    public final AppCompatImageView imgReport;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final AppCompatTextView nextButton;

    /**
     * Called only from bind, after all fourteen lookups returned views. Arguments are positional,
     * so swapping two of the same type would silently bind one field to the other's view.
     */
    private ActivityClothesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView countView, @NonNull AppCompatImageView imvClose, @NonNull AppCompatTextView imvWatermark, @NonNull AppCompatImageView imvPreview, @NonNull View vLoading, @NonNull LottieAnimationView ltvLoading, @NonNull AppCompatTextView txtLoading, @NonNull AppCompatTextView txtBeautyGenFalse, @NonNull AppCompatImageView imgReport, @NonNull RecyclerView rvTab, @NonNull RecyclerView rvStyle, @NonNull AppCompatTextView nextButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.countView = countView;
        this.imvClose = imvClose;
        this.imvWatermark = imvWatermark;
        this.imvPreview = imvPreview;
        this.vLoading = vLoading;
        this.ltvLoading = ltvLoading;
        this.txtLoading = txtLoading;
        this.txtBeautyGenFalse = txtBeautyGenFalse;
        this.imgReport = imgReport;
        this.rvTab = rvTab;
        this.rvStyle = rvStyle;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClothesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClothesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by inflate; a true flag with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.activity_clothes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClothesBinding bind(@NonNull View rootView) {
        int id;
        // On the first missing view the block is left with id holding that view's id. Views are
        // checked in the order below, so if rv_clothes_tab is absent, the eleven views before it
        // were found and the message names rv_clothes_tab.
        missingId: {
            id = R.id.img_clothes_back;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_clothes_download;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_clothes_change_photo;
            AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.imv_clothes_close;
            AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
            if (imvClose == null) {
                break missingId;
            }

            id = R.id.tv_clothes_watermark;
            AppCompatTextView imvWatermark = ViewBindings.findChildViewById(rootView, id);
            if (imvWatermark == null) {
                break missingId;
            }

            id = R.id.img_clothes_preview;
            AppCompatImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
            if (imvPreview == null) {
                break missingId;
            }

            id = R.id.v_clothes_loading;
            View vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            id = R.id.ltv_clothes_loading;
            // findChildViewById is generic and its result is cast on assignment, so a view of
            // another type under this id throws ClassCastException here instead of the missing-id
            // error.
            LottieAnimationView ltvLoading = ViewBindings.findChildViewById(rootView, id);
            if (ltvLoading == null) {
                break missingId;
            }

            id = R.id.tv_clothes_loading;
            AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtLoading == null) {
                break missingId;
            }

            id = R.id.txt_clothes_gen_false;
            AppCompatTextView txtBeautyGenFalse = ViewBindings.findChildViewById(rootView, id);
            if (txtBeautyGenFalse == null) {
                break missingId;
            }

            id = R.id.img_clothes_report;
            AppCompatImageView imgReport = ViewBindings.findChildViewById(rootView, id);
            if (imgReport == null) {
                break missingId;
            }

            id = R.id.rv_clothes_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.rv_clothes_style;
            RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvStyle == null) {
                break missingId;
            }

            id = R.id.tv_clothes_next;
            AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type fails here even after
            // every id was found.
            return new ActivityClothesBinding((ConstraintLayout) rootView, iconView, titleView, countView, imvClose, imvWatermark, imvPreview, vLoading, ltvLoading, txtLoading, txtBeautyGenFalse, imgReport, rvTab, rvStyle, nextButton);
        }
        // The message carries the full resource name of the missing id, in package:id/name form,
        // from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
