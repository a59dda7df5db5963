/*
 * Holds direct references to a constraint layout, an image, a list and a plain anchor view from
 * one inflated layout, so callers reach them as final fields instead of looking each up by id.
 * Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View anchorView;

    public ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, View anchorView) {
        // Zero local fields, so this binding tracks no observable objects.
        super(bindingComponent, view, 0);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.anchorView = anchorView;
    }
}
