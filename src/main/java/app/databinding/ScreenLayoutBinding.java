/*
 * Concrete binding for a photo screen layout with no variables or observable fields; the base
 * class it extends holds the image, frame, text and plain views passed to the constructor.
 * invalidateAll and executeBindings drive the flag word and change no view. sViewsWithIds maps
 * fourteen view ids to binding slots 2 to 15.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding with no include. Its flag word is 1 while pending and 0 once executeBindings has cleared it.
 */
public final class ScreenLayoutBinding extends BasePhotoItemBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   /**
    * Passes all thirteen views straight to the base in the same order; this class keeps none of
    * them itself.
    */
   public ScreenLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage, AppCompatImageView secondImage, View firstView, FrameLayout firstFrame, FrameLayout secondFrame, AppCompatImageView thirdImage, ImageView imageView, AppCompatImageView fourthImage, AppCompatImageView fifthImage, View secondView, TextView textView, View thirdView, View fourthView) {
      super(bindingComponent, root, firstImage, secondImage, firstView, firstFrame, secondFrame, thirdImage, imageView, fourthImage, fifthImage, secondView, textView, thirdView, fourthView);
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
         // Reads under the same lock that invalidateAll and executeBindings take, so a 64-bit
         // write in progress on another thread is never seen half done.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Runs after the lock is released, so the rebind is scheduled without this binding locked.
      this.requestRebind();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.v_top_bar, 2);
      ids.put(R.id.img_nav_back, 3);
      ids.put(R.id.img_approve, 4);
      ids.put(R.id.crop_view, 5);
      ids.put(R.id.crop_view_origin, 6);
      ids.put(R.id.img_report, 7);
      ids.put(R.id.img_compare, 8);
      ids.put(R.id.v_bottom_space, 9);
      ids.put(R.id.v_generate, 10);
      ids.put(R.id.img_ad_icon, 11);
      ids.put(R.id.tv_enhance_title, 12);
      ids.put(R.id.tv_generate_failed, 13);
      ids.put(R.id.fr_banner, 14);
      ids.put(R.id.v_enhance_overlay, 15);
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
