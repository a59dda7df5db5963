/*
 * Exposes two image views and two text views of the layout_item_sub_setting layout. A static
 * inflate builds the concrete binding through the data binding library.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrino.facemagic.R;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * The second image and the two texts land in badgeView, titleView and subtitleView in argument
     * order; the 0 means no observable local fields.
     */
    public ImageTextPairBinding(DataBindingComponent component, View rootView, AppCompatImageView iconView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(component, rootView, 0);
        this.iconView = iconView;
        this.badgeView = appCompatImageView2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public static final int defaultVisibility = 0;

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal does the inflating and attaching; the component passed is whatever
        // DataBindingUtil currently holds as default, which is null if none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_sub_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
