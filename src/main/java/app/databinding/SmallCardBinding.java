/*
 * Concrete data binding over BaseIconLabelBinding for a layout with one image view and one text
 * view. It binds no variables; its dirtyFlags mask, guarded by the instance lock, only records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class SmallCardBinding extends BaseIconLabelBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    // Maps three view ids to slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_style, 1);
    sViewsWithIds.put(R.id.img_style, 2);
    sViewsWithIds.put(R.id.tv_style_name, 3);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single dirty bit is set before the rebind is requested, so any check made in between
        // already sees pending work.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the mask; no view property is written.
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

  public SmallCardBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage,
      TextView titleTv) {
    // Both views go to the base unchanged.
    super(bindingComponent, root, iconImage, titleTv);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
