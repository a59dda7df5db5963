package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingBase;
import binding.BindingComponent;

/**
 * Abstract holder for a constraint layout with an image, a recycler list and an anchor view. All
 * four are final and are only assigned by this constructor.
 */
public abstract class ConstraintRecyclerBinding extends BindingBase {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View anchorView;

    public ConstraintRecyclerBinding(BindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, View anchorView) {
        super(view, 0, bindingComponent);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.anchorView = anchorView;
    }
}
