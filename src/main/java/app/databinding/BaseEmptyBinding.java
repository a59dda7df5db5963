/*
 * Abstract binding with no view fields; its constructor reorders its root, field count and
 * component for ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class BaseEmptyBinding extends androidx.databinding.ViewDataBinding {

  public BaseEmptyBinding(View root_, int localFieldCount, Object bindingComponent) {
    super(bindingComponent, root_, localFieldCount);
  }
}
