/*
 * Binding over BaseCropBinding with no variables. Its only state is a pending-rebind flag that
 * invalidateAll sets, hasPendingBindings reports and executeBindings clears, all under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.beauty_full.common.removeobject.internal.ui.widgets.RoundedCornerImageView;

public final class CropRatioBinding extends BaseCropBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * 0 is clean and 1 is pending; no other value is written here.
   */
  public long dirtyFlags;

  static {
    viewIdToIndex = new SparseIntArray();
    // Six ids map to indexes 1 through 6; none maps to 0, which SparseIntArray.get returns for an
    // unlisted id.
    viewIdToIndex.put(R.id.remove_object_bottom_sheet_preview_remove_object_text_view, 1);
    viewIdToIndex.put(R.id.remove_object_bottom_sheet_preview_remove_object_crop_image, 2);
    viewIdToIndex.put(R.id.remove_object_bottom_sheet_preview_remove_object_top_layout, 3);
    viewIdToIndex.put(R.id.remove_object_bottom_sheet_preview_remove_object_text_view_4, 4);
    viewIdToIndex.put(R.id.remove_object_bottom_sheet_preview_remove_object_right_image, 5);
    viewIdToIndex.put(R.id.img_nav_back, 6);
  }

  public CropRatioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ConstraintLayout bottomLayout, ConstraintLayout topLayout, ImageView leftImage,
      ImageView rightImage, RoundedCornerImageView cropImage) {
    // Hands all five views to BaseCropBinding in the same order.
    super(bindingComponent, root, bottomLayout, topLayout, leftImage, rightImage, cropImage);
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
      // Example: invalidateAll sets the flag to 1, so this returns true until executeBindings
      // resets it to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only the flag is reset; no view is written because the binding holds no variables.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id and value is reported as set, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported, so none requests a rebind.
        return false;
    }
}
