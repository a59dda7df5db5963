/*
 * Concrete binding for the item layout with no variables, no observable fields and no include. A
 * single flag word is set to 1 by invalidateAll, which then asks for a rebind, and executeBindings
 * sets it back to 0 without touching any view. sViewsWithIds maps seven dialog view ids to binding
 * slots 1 to 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLayoutBinding extends ItemBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * 0 means nothing is pending; any non-zero value means a rebind is due.
    */
   public long mDirtyFlags;

   public ItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon, ConstraintLayout container, ImageView image, TextView title, TextView subtitle, TextView description, TextView action, View divider) {
      super(bindingComponent, root, icon, container, image, title, subtitle, description, action, divider);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Called after the lock is released, so the rebind is scheduled while this binding is not
      // locked.
      this.requestRebind();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.btn_close, 1);
      ids.put(R.id.title_label_view, 2);
      ids.put(R.id.tv_dialog_content, 3);
      ids.put(R.id.tv_dialog_negative, 4);
      ids.put(R.id.v_dialog_divider, 5);
      ids.put(R.id.img_dialog_icon, 6);
      ids.put(R.id.tv_dialog_positive, 7);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
