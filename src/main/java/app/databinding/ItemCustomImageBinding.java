/*
 * Plain view binding holding eleven typed views of one layout: a root constraint layout, six image
 * views, a custom rounded image, a button and two text views. Fields are final and set once, and
 * getRoot returns the root layout. There is no data-binding state or rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.beauty_full.common.beautify.template2.ui.widget.VslTorveTixCustomRoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCustomImageBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView captionLabel;

    @NonNull
    public final VslTorveTixCustomRoundedImageView customImage;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final ImageView imageExtra;

    @NonNull
    public final ImageView imageFooter;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleLabel;

    /**
     * The parameter order (root, left image, custom image, then the other images, button, labels)
     * is not the field order. Five ImageView parameters in a row mean a swapped pair compiles
     * silently.
     */
    public ItemCustomImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageLeft, @NonNull VslTorveTixCustomRoundedImageView customImage, @NonNull ImageView imageTop, @NonNull ImageView imageRight, @NonNull ImageView imageBottom, @NonNull ImageView imageExtra, @NonNull ImageView imageFooter, @NonNull AppCompatButton actionButton, @NonNull TextView titleLabel, @NonNull TextView captionLabel) {
        this.rootLayout = rootLayout;
        this.imageLeft = imageLeft;
        this.customImage = customImage;
        this.imageTop = imageTop;
        this.imageRight = imageRight;
        this.imageBottom = imageBottom;
        this.imageExtra = imageExtra;
        this.imageFooter = imageFooter;
        this.actionButton = actionButton;
        this.titleLabel = titleLabel;
        this.captionLabel = captionLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Always returns the first constructor argument.
        return rootLayout;
    }
}
