package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.facemagic.utils.RoundedCornerImageView;

import app.ui.binding.helper.BindingContract;

/**
 * Item holder with a rounded image, a label and a divider under a ConstraintLayout root. All four
 * references are non-null and never reassigned, and getRoot returns rootLayout.
 */
public final class RoundedItemBinding implements BindingContract {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundedCornerImageView imageView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final View
            dividerView;

    public RoundedItemBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull RoundedCornerImageView imageView,
                              @NonNull AppCompatTextView labelView,
                              @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.labelView = labelView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
