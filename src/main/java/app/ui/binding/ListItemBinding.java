/*
 * Concrete BaseBinding whose executeBindings sets no view values. Its pending-work state is one
 * long: invalidateAll sets it to 1 and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings checks it under the same lock. The static idMap pairs eleven view ids with
 * the integers 1 to 11 and is built once at class load.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class ListItemBinding extends BaseBinding {

   @Nullable
   public static final SparseIntArray idMap;
   public long dirtyFlags;


   static {
      SparseIntArray map = new SparseIntArray();
      idMap = map;
      map.put(R.id.img_nav_back, 1);
      idMap.put(R.id.price_view, 2);
      idMap.put(R.id.activity_subscription_button_3, 3);
      idMap.put(R.id.activity_subscription_list_4, 4);
      idMap.put(R.id.activity_subscription_image_5, 5);
      idMap.put(R.id.activity_subscription_text_6, 6);
      idMap.put(R.id.activity_subscription_image_7, 7);
      idMap.put(R.id.activity_subscription_text_8, 8);
      idMap.put(R.id.activity_subscription_image_9, 9);
      idMap.put(R.id.activity_subscription_text_10, 10);
      idMap.put(R.id.title_label_view, 11);
   }

   /**
    * Arguments go to BaseBinding in the same root, field count, component order in which they
    * arrive.
    */
   public ListItemBinding(View root, int fieldCount, Object component) {
      super(root, fieldCount, component);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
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
