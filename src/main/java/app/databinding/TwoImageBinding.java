package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Abstract holder for a start and end icon pair. Both are final and are only assigned by this
 * constructor.
 */
public abstract class TwoImageBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    public TwoImageBinding(DataBindingComponent bindingComponent, View view, ImageView startIcon, ImageView endIcon) {
        super(bindingComponent, view, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
}
