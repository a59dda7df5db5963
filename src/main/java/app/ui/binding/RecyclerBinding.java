/*
 * Keeps a list, a title text, two image views and a plain view for subclasses, with no observable
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final View divider;

    /**
     * Parameter order differs from field order: icon and badge come first, then the RecyclerView,
     * text and view that fill list, title and divider.
     */
    public RecyclerBinding(DataBindingComponent component, View rootView, AppCompatImageView icon, AppCompatImageView badge, RecyclerView recyclerView, TextView textView, View view) {
        super(component, rootView, 0);
        this.icon = icon;
        this.badge = badge;
        this.list = recyclerView;
        this.title = textView;
        this.divider = view;
    }

    public static final int defaultIndex = 0;
}
