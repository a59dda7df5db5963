/*
 * Concrete binding over IndexedBindingBase with no view fields or variables of its own. Its only
 * state is a dirty-flag mask under the instance lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.binding.IndexedBindingBase;

public final class ToolbarBinding extends IndexedBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    // Maps two view ids to slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_lottie_view, 1);
    sViewsWithIds.put(R.id.expand_photo_expand_generating_text_view, 2);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks a pending rebind until executeBindings clears it.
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

  public ToolbarBinding(View root, int localFieldCount, Object bindingComponent) {
    // root, localFieldCount and bindingComponent pass to IndexedBindingBase unchanged.
    super(root, localFieldCount, bindingComponent);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted and keeps none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
