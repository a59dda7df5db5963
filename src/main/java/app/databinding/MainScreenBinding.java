/*
 * Concrete data binding over ConstraintRecyclerBinding for a layout with a ConstraintLayout, an
 * image view, a RecyclerView and a plain view. Binding does no view work. invalidateAll sets one
 * dirty bit and requests a rebind, executeBindings resets the mask to zero, and hasPendingBindings
 * reports whether the mask is nonzero; all three synchronize on the binding instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class MainScreenBinding extends ConstraintRecyclerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    // Maps eight view ids to slots 1 through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fitting_collection_empty_image, 1);
    sViewsWithIds.put(R.id.fitting_collection_view_divider, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.fitting_upload_tutorial_recycler_view, 5);
    sViewsWithIds.put(R.id.fitting_upload_tutorial_config, 6);
    sViewsWithIds.put(R.id.fitting_upload_tutorial_image_view, 7);
    sViewsWithIds.put(R.id.fitting_upload_tutorial_text_view, 8);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Zero here makes the next hasPendingBindings call return false.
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

  public MainScreenBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout config,
      ImageView imageSave, RecyclerView recyclerView, View statusBar) {
    // The four views go straight to the base, in the same order.
    super(bindingComponent, root, config, imageSave, recyclerView, statusBar);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so nothing ever signals an unknown variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is handled, so field changes never force a rebind.
        return false;
    }
}
