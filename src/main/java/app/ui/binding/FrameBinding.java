/*
 * Holds the single FrameLayout of a frame layout for data binding; subclasses add the binding
 * behaviour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class FrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameRoot;


    /**
     * Passes 0x0 local fields, so nothing is observed for changes.
     */
    public FrameBinding(DataBindingComponent viewDataBinding, View localView, FrameLayout frameLayout) {
        super(viewDataBinding, localView, 0x0);
        this.frameRoot = frameLayout;

    }
}
