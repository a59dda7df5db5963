package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Binding with no include. Its flag word is only ever set to 1, cleared to 0 or compared with 0.
 */
public final class StatusBinding extends BaseEmptyBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public StatusBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
   }

   @Override
   public final void Ooo0000o() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean oO0O00() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void OOOO0O() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.o000Ooo();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Values 1 and 2 are view slots. SparseIntArray keeps its keys sorted, so the order of the
      // put calls doesn't matter.
      ids.put(2131362682, 1);
      ids.put(2131363179, 2);
   }
}
