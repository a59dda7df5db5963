/*
 * Concrete DetailBinding whose executeBindings sets no view values and only clears the pending
 * flag. The constructor forwards eight views, among them an icon, a ConstraintLayout, a
 * FrameLayout, an overlay image and four TextViews, to DetailBinding unchanged. invalidateAll
 * marks everything dirty with 1 and requests a rebind; hasPendingBindings stays true until
 * executeBindings resets the flag to 0. The static idMap pairs nine view ids with 1 through 9.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NineFieldBinding extends DetailBinding {

   @Nullable
   public static final SparseIntArray idMap;
   public long dirtyFlags;


   static {
      SparseIntArray map = new SparseIntArray();
      idMap = map;
      map.put(R.id.btn_close, 1);
      idMap.put(R.id.cl_dialog_content, 2);
      idMap.put(R.id.title_view, 3);
      idMap.put(R.id.tv_content, 4);
      idMap.put(R.id.tv_negative, 5);
      idMap.put(R.id.cl_dialog_positive, 6);
      idMap.put(R.id.img_ads_reward, 7);
      idMap.put(R.id.tv_positive, 8);
      idMap.put(R.id.fr_dialog_ads, 9);
   }

   public NineFieldBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView iconView, ConstraintLayout contentLayout, FrameLayout frameLayout, AppCompatImageView overlayImage, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      super(component, root, iconView, contentLayout, frameLayout, overlayImage, firstText, secondText, thirdText, fourthText);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }

      // Requested outside the lock, so the flag update is complete before the framework is asked
      // to rebind.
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
         // Any nonzero value counts as pending; the code here writes only 0 and 1.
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
