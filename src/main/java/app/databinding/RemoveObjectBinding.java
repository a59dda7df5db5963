/*
 * Binding over BaseHeaderBinding that uses no variables and keeps only a pending-rebind flag.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, each under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RemoveObjectBinding extends BaseHeaderBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * 0 when clean, 1 after invalidateAll until executeBindings runs.
   */
  public long dirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    // Seven ids take indexes 1 through 7.
    viewIdToIndex.put(R.id.btn_close, 1);
    viewIdToIndex.put(R.id.title_label_view, 2);
    viewIdToIndex.put(R.id.tv_dialog_content, 3);
    viewIdToIndex.put(R.id.tv_dialog_negative, 4);
    viewIdToIndex.put(R.id.v_dialog_divider, 5);
    viewIdToIndex.put(R.id.img_dialog_icon, 6);
    viewIdToIndex.put(R.id.tv_dialog_positive, 7);
  }

  public RemoveObjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView image, ConstraintLayout layout, ImageView icon, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, View divider) {
    // Views go to BaseHeaderBinding in the order received.
    super(bindingComponent, root, image, layout, icon, firstText, secondText, thirdText,
        fourthText, divider);
  }

  /**
   * Sets the flag under the lock before calling requestRebind.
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
      // Read under the lock, so a value that invalidateAll set on another thread is seen here.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound to views; clearing the flag is the whole job.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for any variable but keeps none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change ever triggers a rebind.
    return false;
  }
}
