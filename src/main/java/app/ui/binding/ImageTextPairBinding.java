package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingBase;
import databinding.BindingComponent;

/**
 * Abstract, so only subclasses are instantiated.
 */
public abstract class ImageTextPairBinding extends BindingBase {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * The fourth argument becomes badgeView, and the last two become title and then subtitle. The
     * base is given no local fields.
     */
    public ImageTextPairBinding(BindingComponent component, View rootView, AppCompatImageView iconView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(rootView, 0, component);
        this.iconView = iconView;
        this.badgeView = appCompatImageView2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public static final int defaultVisibility = 0;
}
