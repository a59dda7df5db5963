/*
 * Holds the root FrameLayout of a container layout for data binding; subclasses supply the binding
 * behaviour.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class FrameContainerBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout frameRoot;


    /**
     * The 0x0 count passed up means the binding tracks no observable fields.
     */
    public FrameContainerBinding(DataBindingComponent viewDataBinding, View localView, FrameLayout frameLayout) {
        super(viewDataBinding, localView, 0x0);
        this.frameRoot = frameLayout;
    }
}
