/*
 * Collects a constraint root, a group, an image, a title and three divider views of one layout
 * into final fields assigned once in the constructor. Binding logic is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class GroupBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * A constraint Group draws nothing itself; it only applies visibility and elevation to the
     * views it lists.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    public GroupBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintRoot, Group groupView, ImageView imageView, TextView titleText, View firstDivider, View secondDivider, View thirdDivider) {
        // Zero local fields, so nothing observable is tracked and no change callbacks are
        // registered.
        super(bindingComponent, view, 0);
        this.constraintRoot = constraintRoot;
        this.groupView = groupView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }
}
