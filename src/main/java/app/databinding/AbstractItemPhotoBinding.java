/*
 * Holds final references to the eight views of a layout: a thumbnail and a badge image, a
 * constraint container, a frame and four text views. A static inflate builds the binding from a
 * layout resource without a parent. The constructor's argument order differs from the field
 * declaration order, so callers must pass views in the constructor's order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractItemPhotoBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView imageBadge;

    @NonNull
    public final AppCompatImageView imageThumb;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    public AbstractItemPhotoBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageThumb, ConstraintLayout containerLayout, FrameLayout frameContainer, AppCompatImageView imageBadge, TextView titleText, TextView subtitleText, TextView priceText, TextView detailText) {
        // A count of 0 means there are no observable fields, so nothing is re-bound because a
        // field changed.
        super(bindingComponent, root, 0);
        this.imageThumb = imageThumb;
        this.containerLayout = containerLayout;
        this.frameContainer = frameContainer;
        this.imageBadge = imageBadge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
    }

    /**
     * Inflates the reward dialog layout vsl_beauty_full_dialog_action_in_result through the
     * data-binding mapper (FormScreenBinding).
     */
    @NonNull
    public static AbstractItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached hierarchy whose root
        // layout params from the XML are not applied, so the caller must add the root to a parent.
        // The default component comes from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, com.elrino.beauty_full.R.layout.vsl_beauty_full_dialog_action_in_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
