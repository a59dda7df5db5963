/*
 * Concrete data binding over ButtonBaseBinding for a layout with a button, an image view, a text
 * view and a plain view. It binds no variables and keeps only a dirty-flag mask guarded by the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public final class DialogBinding extends ButtonBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps four view ids to slots 1 to 4.
    sViewsWithIds.put(R.id.img_detect_failed, 1);
    sViewsWithIds.put(R.id.v_bottom_space, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.btn_retry_detect, 4);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit, and requestRebind below schedules the binding pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the mask to 0 makes hasPendingBindings return false again.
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

  public DialogBinding(DataBindingComponent bindingComponent, View root, AppCompatButton btnCancel,
      ImageView imageReindex, TextView statusProgress, View viewEnd) {
    // The views go to the base constructor unchanged and in the same order.
    super(bindingComponent, root, btnCancel, imageReindex, statusProgress, viewEnd);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and then dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
