package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class ListItemBinding extends BaseBinding {

   @Nullable
   public static final SparseIntArray idMap;
   public long dirtyFlags;


   static {
      // Eleven IDs mapped to indices 1 to 11 in order. A duplicate ID would silently replace its
      // earlier index.
      SparseIntArray map = new SparseIntArray();
      idMap = map;
      map.put(2131362313, 1);
      idMap.put(2131363281, 2);
      idMap.put(2131362037, 3);
      idMap.put(2131363072, 4);
      idMap.put(2131362312, 5);
      idMap.put(2131363275, 6);
      idMap.put(2131362311, 7);
      idMap.put(2131363274, 8);
      idMap.put(2131362310, 9);
      idMap.put(2131363273, 10);
      idMap.put(2131363314, 11);
   }

   public ListItemBinding(View root, int fieldCount, Object component) {
      super(root, fieldCount, component);
   }

   /**
    * Setting 1 marks everything dirty. requestRebind is called only after the lock is released.
    */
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
