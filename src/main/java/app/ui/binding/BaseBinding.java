package app.ui.binding;

import android.view.View;

import databinding.BindingBase;

/**
 * Adds nothing to BindingBase; the root view, field count and component pass through unchanged.
 */
public abstract class BaseBinding extends BindingBase {

    public BaseBinding(View rootView, int localFieldCount, Object component) {
        super(rootView, localFieldCount, component);
    }
}
