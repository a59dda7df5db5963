/*
 * Concrete ObjectBindingBase that sets no view values. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports true in
 * between; each access locks on this. idMap pairs the single id ltv_loading with 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class SingleImageBinding extends ObjectBindingBase {

   @Nullable
   public static final SparseIntArray idMap;
   public long dirtyFlags;


   static {
      SparseIntArray map = new SparseIntArray();
      idMap = map;
      map.put(R.id.ltv_loading, 1);
   }

   public SingleImageBinding(View root, int fieldCount, Object component) {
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
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }
}
