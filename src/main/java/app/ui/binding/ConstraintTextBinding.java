/*
 * Holds direct references to the views of a ConstraintLayout item, two image views and one text
 * view, all found by the caller and handed in ready to use.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView thumbView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Stores each reference as given, with no lookup or null check; getRoot returns the layout
     * passed first.
     */
    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView thumbView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.thumbView = thumbView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
