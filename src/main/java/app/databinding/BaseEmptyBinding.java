package app.databinding;

import android.view.View;

public abstract class BaseEmptyBinding extends oO0OooOo.oO0O00_2 {

  /**
   * Has no fields of its own; passes the count and component straight through.
   */
  public BaseEmptyBinding(View root_, int localFieldCount, Object bindingComponent) {
    super(root_, localFieldCount, bindingComponent);
  }
}
