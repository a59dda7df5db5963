/*
 * Binding over ImageTextBinding for an image and a text view, with no variables. Its only state is
 * a pending-rebind flag guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PreviewItemBinding extends ImageTextBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * Holds 0 or 1 only.
   */
  public long dirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    // Indexes 1 and 2 only; SparseIntArray.get gives 0 for unlisted ids.
    viewIdToIndex.put(R.id.img_tool_icon, 1);
    viewIdToIndex.put(R.id.txt_tool_title, 2);
  }

  public PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView image, AppCompatTextView titleText) {
    // Both views pass to ImageTextBinding unchanged.
    super(bindingComponent, root, image, titleText);
  }

  /**
   * Marks dirty before requestRebind runs, so hasPendingBindings returns true during and after that call.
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
      // Any nonzero value counts as pending, though only 1 is ever written here.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * After clearing, hasPendingBindings returns false until invalidateAll runs again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as set and then discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from requesting a rebind.
        return false;
    }
}
