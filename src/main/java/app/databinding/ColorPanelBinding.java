/*
 * Binding over BaseBannerBinding that takes no variables and tracks a single pending-rebind flag.
 * invalidateAll raises the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ColorPanelBinding extends BaseBannerBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * Holds 0 when clean and 1 when a rebind is pending; the methods here access it only inside
   * synchronized(this).
   */
  public long dirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    // Indexes run from 1 to 9; SparseIntArray.get returns 0 for an unlisted id, a value no entry
    // uses.
    viewIdToIndex.put(R.id.btn_close, 1);
    viewIdToIndex.put(R.id.cl_dialog_content, 2);
    viewIdToIndex.put(R.id.title_view, 3);
    viewIdToIndex.put(R.id.tv_content, 4);
    viewIdToIndex.put(R.id.tv_negative, 5);
    viewIdToIndex.put(R.id.cl_dialog_positive, 6);
    viewIdToIndex.put(R.id.img_ads_reward, 7);
    viewIdToIndex.put(R.id.tv_positive, 8);
    viewIdToIndex.put(R.id.fr_dialog_ads, 9);
  }

  public ColorPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      AppCompatImageView image, ConstraintLayout layout, FrameLayout frame,
      AppCompatImageView secondImage, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    // Passes every view on to BaseBannerBinding unchanged and in the same order.
    super(bindingComponent, root, image, layout, frame, secondImage, firstText, secondText,
        thirdText, fourthText);
  }

  /**
   * Sets the flag under the lock before calling requestRebind, so hasPendingBindings is already true during that
   * call.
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
    // Reads the flag under the same lock as the writes: true right after invalidateAll, false
    // right after executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * After this, hasPendingBindings returns false until invalidateAll runs again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing either, and always reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change leads to a rebind.
        return false;
    }
}
