package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.base.BindingBase;
import app.ui.binding.base.BindingComponent;

/**
 * Abstract holder for a plain root View. It passes 0 as the local field count, like the other
 * abstract bindings.
 */
public abstract class ViewHolderBinding extends BindingBase {


    @NonNull
    public final View viewRoot;


    public ViewHolderBinding(BindingComponent viewDataBinding, View localView, View view) {
        super(localView, 0x0, viewDataBinding);
        this.viewRoot = view;
    }
}
