/*
 * Data binding base that keeps one view, viewRoot, for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ViewHolderBinding extends ViewDataBinding {


    @NonNull
    public final View viewRoot;


    /**
     * The third argument is stored as viewRoot, and 0x0 means no observable local fields.
     */
    public ViewHolderBinding(DataBindingComponent viewDataBinding, View localView, View view) {
        super(viewDataBinding, localView, 0x0);
        this.viewRoot = view;
    }
}
