/*
 * Concrete binding for a layout whose base holds a rounded-corner image, a text view and a plain
 * view. It binds no variables or data and tracks a single dirty-flag bitmask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrino.beauty_full.common.clothes.widget.RoundedCornerImageView;

import androidx.databinding.DataBindingComponent;

public final class ClothesItemBinding extends AbstractItemCornerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    // Maps three layout view ids to slot numbers 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_style_thumbnail, 1);
    sViewsWithIds.put(R.id.separator, 2);
    sViewsWithIds.put(R.id.txt_style_name, 3);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks everything dirty, and requestRebind then schedules a pending rebind.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass; no view is updated.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any nonzero mask counts as a pending binding.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public ClothesItemBinding(DataBindingComponent bindingComponent, View root,
      RoundedCornerImageView image, AppCompatTextView name, View view) {
    super(bindingComponent, root, image, name, view);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
