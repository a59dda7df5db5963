/*
 * Concrete data binding over AbstractItemListBinding for a layout with an image view, a
 * LinearLayout, a RecyclerView, a text view and two plain views. It holds no data: its only state
 * is the dirtyFlags mask, which is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ListItemBinding extends AbstractItemListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    // Maps seven view ids to slots 1 through 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_prompt, 1);
    sViewsWithIds.put(R.id.rcv_ratio, 2);
    sViewsWithIds.put(R.id.cl_prompt, 3);
    sViewsWithIds.put(R.id.v_bottom_space, 4);
    sViewsWithIds.put(R.id.v_generate, 5);
    sViewsWithIds.put(R.id.img_ad_icon, 6);
    sViewsWithIds.put(R.id.tv_ratio_title, 7);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; any nonzero value counts as pending.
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
    // Returns true while invalidateAll's bit is still set, and false once executeBindings has run.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public ListItemBinding(DataBindingComponent bindingComponent, View root, ImageView imageReindex,
      LinearLayout cardContainer, RecyclerView recyclerList, TextView textEmpty, View viewEnd,
      View viewPadding) {
    // The six views pass to the base in the order received.
    super(bindingComponent, root, imageReindex, cardContainer, recyclerList, textEmpty, viewEnd,
        viewPadding);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
