/*
 * Abstract data binding base that reorders its three constructor arguments and forwards them to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class IndexedBindingBase extends androidx.databinding.ViewDataBinding {

   public IndexedBindingBase(View root, int fieldCount, Object component) {
      super(component, root, fieldCount);
   }
}
