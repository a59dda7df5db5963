/*
 * Concrete data binding over the views handed to BeforeAfterBinding; its executeBindings sets no
 * view values. A single long flag tracks whether a rebind is pending: invalidateAll raises it and
 * asks the framework to rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * static idMap pairs six layout view ids with the integers 1 to 6, built once when the class
 * loads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elrino.facemagic.ui.widget.BeforeAfterView;

public final class BeforeAfterBinding2 extends BeforeAfterBinding {

   @Nullable
   public static final SparseIntArray idMap;
   /**
    * 0 means nothing pending and 1 means everything invalidated; it is read and written only
    * inside synchronized(this).
    */
   public long dirtyFlags;


   static {
      SparseIntArray map = new SparseIntArray();
      idMap = map;
      map.put(R.id.img_back_home, 1);
      idMap.put(R.id.activity_clothes_text_2, 2);
      idMap.put(R.id.activity_clothes_view_4, 3);
      idMap.put(R.id.layout_enhance_results_before_after_4, 4);
      idMap.put(R.id.img_report, 5);
      idMap.put(R.id.layout_enhance_results_text_6, 6);
   }

   public BeforeAfterBinding2(androidx.databinding.DataBindingComponent component, View root, BeforeAfterView beforeAfterView, TextView firstText, AppCompatImageView imageView, ImageView iconView, TextView secondText, View extraView) {
      super(component, root, beforeAfterView, firstText, imageView, iconView, secondText, extraView);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }

      // Called after the lock is released, so the rebind request never runs while this object's
      // monitor is held.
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
