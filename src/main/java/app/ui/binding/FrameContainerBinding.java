package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.binding.base.BindingBase;
import app.ui.binding.base.BindingComponent;

/**
 * Same shape as FrameBinding: a FrameLayout root kept as frameRoot, with zero local fields.
 */
public abstract class FrameContainerBinding extends BindingBase {


    @NonNull
    public final FrameLayout frameRoot;


    public FrameContainerBinding(BindingComponent viewDataBinding, View localView, FrameLayout frameLayout) {
        super(localView, 0x0, viewDataBinding);
        this.frameRoot = frameLayout;
    }
}
