package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public final class ResultsDetailBinding extends FrameTripleBinding {

   @Nullable
   public static final SparseIntArray idMap;
   public long dirtyFlags;


   static {
      // Maps view IDs to indices 2 to 8. Keep each ID unique, because a repeated put overwrites
      // the earlier index.
      SparseIntArray map = new SparseIntArray();
      idMap = map;
      map.put(2131363105, 2);
      idMap.put(2131363106, 3);
      idMap.put(2131362329, 4);
      idMap.put(2131363256, 5);
      idMap.put(2131362677, 6);
      idMap.put(2131362223, 7);
      idMap.put(2131361941, 8);
   }

   public ResultsDetailBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame) {
      super(component, root, firstFrame, secondFrame, thirdFrame);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any non-zero value marks a rebind as pending. The flag is written under the lock, and
         // requestRebind runs after the lock is released.
         this.dirtyFlags = 1;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // Only clears the dirty flag; no view is changed here.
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
