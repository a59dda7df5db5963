/*
 * Holds the views of a before-and-after comparison layout: a BeforeAfterView, two text labels, two
 * images and an overlay view. A concrete subclass supplies the binding behaviour, and this class
 * keeps the references handed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.elrino.facemagic.ui.widget.BeforeAfterView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public  abstract class BeforeAfterBinding extends ViewDataBinding {

    @NonNull
    public  final BeforeAfterView compareView;


    @NonNull
    public  final TextView titleView;

    @NonNull
    public  final AppCompatImageView iconView;

    @NonNull
    public  final ImageView badgeView;
    @NonNull
    public  final TextView captionView;
    @NonNull
    public  final View overlayView;

    /**
     * Arguments map to fields by position, not by name: tvBefore becomes titleView, ivPreview
     * iconView, ivVideo badgeView, tvAfter captionView and vMask overlayView. Passing 0x0 to the
     * super constructor declares no observable local fields.
     */
    public BeforeAfterBinding(DataBindingComponent viewDataBinding, View localView, BeforeAfterView beforeAfterView, TextView tvBefore, AppCompatImageView ivPreview, ImageView ivVideo, TextView tvAfter, View vMask) {
        super(viewDataBinding, localView, 0x0);
        this.compareView = beforeAfterView;
        this.titleView = tvBefore;
        this.iconView = ivPreview;
        this.badgeView = ivVideo;
        this.captionView = tvAfter;
        this.overlayView = vMask;
    }
}
