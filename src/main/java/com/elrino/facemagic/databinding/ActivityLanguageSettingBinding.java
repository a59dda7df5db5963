/*
 * Binds layout activity_language_setting: inflate, or a view the caller already has, goes through
 * bind, which finds three children in turn (language_cancel, language_confirm, list_view) and
 * keeps them with the ConstraintLayout root. The first child that cannot be found ends the lookup
 * with a NullPointerException whose message names that child's resource.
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
 * Binding of layout activity_language_setting.
 */
public final class ActivityLanguageSettingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to id language_cancel; thumbView below is bound to language_confirm.
     */
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView thumbView;

    @NonNull
    public final RecyclerView listView;

    private ActivityLanguageSettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView thumbView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true, parent must be non-null or
        // the addView call below throws.
        View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that failed.
        missingId: {
            id = R.id.language_cancel;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.language_confirm;
            AppCompatImageView thumbView = ViewBindings.findChildViewById(rootView, id);
            if (thumbView == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityLanguageSettingBinding((ConstraintLayout) rootView, iconView, thumbView, listView);
        }
        // Example: if language_cancel and language_confirm are found but list_view is not, id is
        // R.id.list_view here and the message ends with that resource's full name,
        // package:id/list_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
