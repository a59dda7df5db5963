package app.databinding;

import android.view.View;

public abstract class BaseNoIdBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  /**
   * The component is typed Object here and passed on unchanged together with the count.
   */
  public BaseNoIdBinding(View root_, int localFieldCount, Object bindingComponent) {
    super(bindingComponent, root_, localFieldCount);
  }
}
