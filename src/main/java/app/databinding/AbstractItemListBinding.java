/*
 * Gathers six views of a list section into final fields set once by the constructor: an icon, a
 * linear container, a recycler, a text view and two dividers. Callers use them without lookups,
 * and subclasses implement the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractItemListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    public AbstractItemListBinding(DataBindingComponent bindingComponent, View root, ImageView imageIcon, LinearLayout listContainer, RecyclerView recyclerList, TextView emptyText, View dividerTop, View dividerBottom) {
        // With a count of 0, no observable objects are registered, so no field change can reach
        // this binding through the base class.
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
