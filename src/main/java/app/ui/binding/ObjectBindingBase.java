package app.ui.binding;

import android.view.View;

public abstract class ObjectBindingBase extends databinding.BindingBase {

   /**
    * Only forwards root, count and component to the base, in that order.
    */
   public ObjectBindingBase(View root, int fieldCount, Object component) {
      super(root, fieldCount, component);
   }
}
