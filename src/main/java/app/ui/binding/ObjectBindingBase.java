/*
 * Abstract data binding base passing component, root and field count straight through to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class ObjectBindingBase extends androidx.databinding.ViewDataBinding {

   public ObjectBindingBase(View root, int fieldCount, Object component) {
      super(component, root, fieldCount);
   }
}
