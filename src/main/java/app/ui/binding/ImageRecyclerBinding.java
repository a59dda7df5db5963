/*
 * Holds direct references to a ConstraintLayout root, two image views and a RecyclerView, all
 * found by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView thumbView;

    @NonNull
    public final RecyclerView listView;

    /**
     * Each argument is stored as given; no lookup happens here, so the caller decides which view
     * fills each field.
     */
    public ImageRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView thumbView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.listView = listView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given to the constructor.
        return rootView;
    }
}
