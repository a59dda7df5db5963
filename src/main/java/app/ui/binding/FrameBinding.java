package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.binding.base.BindingBase;
import app.ui.binding.base.BindingComponent;

/**
 * Abstract holder whose only view is a FrameLayout root, kept as frameRoot.
 */
public abstract class FrameBinding extends BindingBase {

    @NonNull
    public final FrameLayout frameRoot;


    public FrameBinding(BindingComponent viewDataBinding, View localView, FrameLayout frameLayout) {
        // Passes 0 as the local field count to the base.
        super(localView, 0x0, viewDataBinding);
        this.frameRoot = frameLayout;

    }
}
