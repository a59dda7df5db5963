/*
 * Gives subclasses eight child views of a detail layout (two image views, a ConstraintLayout, a
 * FrameLayout and four text views) along with the ViewDataBinding lifecycle. It sets no values on
 * any of those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView footerView;

    public DetailBinding(DataBindingComponent component, View view, AppCompatImageView iconView,
                            ConstraintLayout containerLayout, FrameLayout frameLayout, AppCompatImageView imageView,
                            TextView titleView, TextView subtitleView, TextView captionView, TextView footerView) {
        // The 0 tells ViewDataBinding that the layout has no observable local fields, so no field
        // listeners are registered for it.
        super(component, view, 0);
        // Fields are assigned in the same order as the parameters; nothing is copied or checked.
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerView = footerView;
    }
}
