package app.databinding;

import android.view.View;

public abstract class BaseNoIdBinding extends oO0OooOo.oO0O00_2 {

  public static final int NO_ID;

  static {
    NO_ID = 0;
  }

  /**
   * The component is typed Object here and passed on unchanged together with the count.
   */
  public BaseNoIdBinding(View root_, int localFieldCount, Object bindingComponent) {
    super(root_, localFieldCount, bindingComponent);
  }
}
