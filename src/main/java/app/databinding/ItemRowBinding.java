/*
 * Concrete binding over ObjectBindingBase with no view fields or variables. Its only state is a
 * dirty-flag mask, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import app.ui.binding.ObjectBindingBase;

public final class ItemRowBinding extends ObjectBindingBase {

  public long dirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 stays set until executeBindings runs, so hasPendingBindings reports true in
        // between.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public ItemRowBinding(View root, int localFieldCount, Object bindingComponent) {
    // All three arguments go to ObjectBindingBase unchanged; the caller's localFieldCount is not
    // checked here.
    super(root, localFieldCount, bindingComponent);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
