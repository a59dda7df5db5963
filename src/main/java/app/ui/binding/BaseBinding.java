package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing to ViewDataBinding; the root view, field count and component pass through unchanged.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(View rootView, int localFieldCount, Object component) {
        super(component, rootView, localFieldCount);
    }
}
