/*
 * Concrete FrameTripleBinding over three FrameLayouts, with no view values to set. A long flag,
 * guarded by synchronized(this), records pending work: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero. The
 * static idMap pairs seven view ids with the integers 2 through 8.
 */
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
      SparseIntArray map = new SparseIntArray();
      idMap = map;
      map.put(R.id.activity_splash_view_2, 2);
      idMap.put(R.id.activity_splash_view_3, 3);
      idMap.put(R.id.activity_splash_image_4, 4);
      idMap.put(R.id.activity_splash_text_5, 5);
      idMap.put(R.id.activity_splash_lottie_6, 6);
      idMap.put(R.id.activity_splash_frame_7, 7);
      idMap.put(R.id.activity_splash_frame_8, 8);
   }

   public ResultsDetailBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame) {
      super(component, root, firstFrame, secondFrame, thirdFrame);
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
        // Returning false tells ViewDataBinding that no observed change needs a rebind.
        return false;
    }
}
