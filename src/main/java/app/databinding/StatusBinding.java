/*
 * Minimal binding for a loading layout: it binds no variables and keeps only a flag word that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class StatusBinding extends BaseEmptyBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   /**
    * Passes its three arguments to the base in the same order, root first.
    */
   public StatusBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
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

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means a field change never marks this binding dirty or requests a rebind.
      return false;
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The two ids take slots 1 and 2, leaving slot 0 for the root.
      ids.put(R.id.ltv_loading, 1);
      ids.put(R.id.tv_generating, 2);
   }
}
