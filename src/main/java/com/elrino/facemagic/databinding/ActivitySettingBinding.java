/*
 * Binds layout activity_setting: bind finds the setting_back image view and the list_view
 * RecyclerView under the ConstraintLayout root and returns them together. inflate creates the tree
 * first and then defers to bind, so both entry points share one check that the layout still holds
 * these ids.
 */
package com.elrino.facemagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.facemagic.R;

/**
 * Binding of layout activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final RecyclerView listView;

    private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.back = back;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root ConstraintLayout; the cast further down fails for any
     * other view type.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.setting_back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            // Both lookups passed, so every field handed to the constructor is non-null.
            return new ActivitySettingBinding((ConstraintLayout) rootView, back, listView);
        }
        // Example: with setting_back absent, the first check breaks out while id is still
        // R.id.setting_back, so list_view is never searched and the message names setting_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
