/*
 * Gives typed access to five views of the activity_beauty layout and to its ConstraintLayout root.
 * The inflate overloads inflate the layout and hand the root to bind, which finds each view by id
 * and builds the binding only if none is missing. Field names differ from the ids they are bound
 * to: iconView is img_beauty_back, subtitleView is tv_beauty_change_photo and titleView is
 * tv_beauty_download.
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
import com.elrino.facemagic.R;

/**
 * View binding of layout/activity_beauty.xml.
 */
public final class ActivityBeautyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView imgPreview;

    @NonNull
    public final RecyclerView listView;

    /**
     * Reached only from bind, once all five lookups have succeeded.
     */
    private ActivityBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView imgPreview, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.imgPreview = imgPreview;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take that parent's layout
        // params; attachToParent then adds it by hand, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyBinding bind(@NonNull View rootView) {
        int id;
        // A view missing from the layout breaks out of this block with id still set to that view's
        // id. Lookups run in field order, so with img_beauty_preview absent the first three views
        // are found and the error names img_beauty_preview.
        missingId: {
            id = R.id.img_beauty_back;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_beauty_change_photo;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.tv_beauty_download;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.img_beauty_preview;
            AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.rv_beauty_tools;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException even when all ids exist.
            return new ActivityBeautyBinding((ConstraintLayout) rootView, iconView, subtitleView, titleView, imgPreview, listView);
        }
        // getResourceName turns the int id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
