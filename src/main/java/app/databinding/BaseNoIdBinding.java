/*
 * Abstract binding without view fields that can also inflate a fixed layout through data binding
 * and return it typed as this class.
 */
package app.databinding;

import android.view.View;

public abstract class BaseNoIdBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  public BaseNoIdBinding(View root_, int localFieldCount, Object bindingComponent) {
    super(bindingComponent, root_, localFieldCount);
  }

  /** Inflates vsl_expand_layout_dialog_generating_photo through the data-binding mapper (the generated inflate). */
  public static BaseNoIdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflateInternal(inflater, com.elrino.beauty_full.R.layout.vsl_expand_layout_dialog_generating_photo, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
