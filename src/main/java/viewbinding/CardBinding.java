/*
 * View binding for a card layout: it holds the root ConstraintLayout, a CardView and two image
 * views, all passed in already found, and getRoot returns the root.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView leadingIcon;

    /**
     * Parameter order is root, card, leading icon, trailing icon; the two image views share a
     * type, so swapping them compiles but binds each field to the other view.
     */
    public CardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2) {
        this.rootLayout = constraintLayout;
        this.cardView = cardView2;
        this.leadingIcon = appCompatImageView;
        this.trailingIcon = appCompatImageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
