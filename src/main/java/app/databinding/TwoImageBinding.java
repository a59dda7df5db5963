package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import binding.BindingBase;
import binding.BindingComponent;

/**
 * Abstract holder for a start and end icon pair. Both are final and are only assigned by this
 * constructor.
 */
public abstract class TwoImageBinding extends BindingBase {

    public static final int defaultIndex = 0;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    public TwoImageBinding(BindingComponent bindingComponent, View view, ImageView startIcon, ImageView endIcon) {
        super(view, 0, bindingComponent);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
}
