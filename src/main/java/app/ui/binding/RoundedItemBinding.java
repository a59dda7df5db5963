/*
 * View binding for a body item with a ConstraintLayout root, a rounded-corner image, a label and a
 * divider. Inflation produces the item view, and bind resolves each child by id, throwing a
 * NullPointerException that names the first missing child.
 */
package app.ui.binding;

import com.elrino.facemagic.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.facemagic.utils.RoundedCornerImageView;

import androidx.viewbinding.ViewBinding;

public final class RoundedItemBinding implements ViewBinding {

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

    @NonNull
    public static RoundedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. When attachToParent is true the view is
        // added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that a break leaves it on the view that was not
        // found. With the image and label present but no divider, the message names
        // R.id.divider_view.
        missingId: {
            id = R.id.image_view;
            RoundedCornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.label_view;
            AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new RoundedItemBinding((ConstraintLayout) rootView, imageView, labelView, dividerView);
        }
        // Reached only through a break, after a required child lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
