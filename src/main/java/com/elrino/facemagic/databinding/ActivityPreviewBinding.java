/*
 * Binds layout activity_preview: bind looks up img_home, tv_change_photo, img_preview_origin and
 * rv_preview_tools in that order and wraps them, with the ConstraintLayout root, in one immutable
 * object. Both inflate overloads end in bind, so a layout lacking any of these views fails right
 * away rather than yielding null fields.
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
 * View binding of layout/activity_preview.xml.
 */
public final class ActivityPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgHome;

    @NonNull
    public final AppCompatTextView tvChangePhoto;

    /**
     * Holds the image view with id img_preview_origin.
     */
    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final RecyclerView list;

    /**
     * Every field is final and set once here; the binding holds views only and keeps no state of
     * its own.
     */
    private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgHome, @NonNull AppCompatTextView tvChangePhoto, @NonNull AppCompatImageView badge, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.imgHome = imgHome;
        this.tvChangePhoto = tvChangePhoto;
        this.badge = badge;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; id is reassigned before each one so that, after a break, it
        // names the view that was missing.
        missingId: {
            id = R.id.img_home;
            AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
            if (imgHome == null) {
                break missingId;
            }

            id = R.id.tv_change_photo;
            AppCompatTextView tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePhoto == null) {
                break missingId;
            }

            // Reached only if img_home and tv_change_photo were both found.
            id = R.id.img_preview_origin;
            AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.rv_preview_tools;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new ActivityPreviewBinding((ConstraintLayout) rootView, imgHome, tvChangePhoto, badge, list);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message;
        // an id unknown to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
