/*
 * Binding over BaseNoIdBinding with no variables. Its only state is a pending-rebind flag, raised
 * by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class ImageTextPanelBinding extends BaseNoIdBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * Written only as 0 or 1 by the methods here.
   */
  public long dirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    // Two entries with indexes 1 and 2; none uses 0.
    viewIdToIndex.put(R.id.header_lottie_view, 1);
    viewIdToIndex.put(R.id.expand_photo_expand_generating_text_view, 2);
  }

  public ImageTextPanelBinding(View root, int localFieldCount, Object bindingComponent) {
    // Arguments are forwarded in the order BaseNoIdBinding expects.
    super(root, localFieldCount, bindingComponent);
  }

  /**
   * Sets the flag under the lock before calling requestRebind, so hasPendingBindings already returns true during
   * that call.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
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

  @Override
  public final void executeBindings() {
    // Clears the flag only; with no variables there is nothing to write into views.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no rebind follows.
        return false;
    }
}
