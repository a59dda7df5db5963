/*
 * Holds seven child views of a panel layout for data binding subclasses: a title, an icon, a close
 * button, a list, a subtitle, a divider and a footer. ExpandedBindingImpl is one such subclass and
 * passes them through in the same order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class PartialBinding extends ViewDataBinding {

    public static final int NO_ID = 0;


    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View footerView;


    /**
     * Declares 0x0 observable local fields. Fields are assigned straight from the parameters, so
     * subclasses must pass the views in parameter order.
     */
    public PartialBinding(DataBindingComponent viewDataBinding, View localView, TextView tv, AppCompatImageView iconView, AppCompatImageView ivClose, RecyclerView recyclerView, TextView tvSubtitle, View dividerView, View footerView) {
        super(viewDataBinding, localView, 0x0);

        this.titleView = tv;
        this.iconView = iconView;
        this.closeButton = ivClose;
        this.listView = recyclerView;
        this.subtitleView = tvSubtitle;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }

}
