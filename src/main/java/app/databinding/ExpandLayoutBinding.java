package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elrino.beauty_full.common.expand.internal.ui.widgets.ExpandView;

/**
 * Binding with one included layout, listItem. Every state method below also forwards to listItem,
 * so both levels stay in step.
 */
public final class ExpandLayoutBinding extends BaseCardBinding {

   @Nullable
   public static final oO0OooOo.oO0O00_2.OO0OO00O0o_2 INCLUDES;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public ExpandLayoutBinding(oO0OooOo.OoO0o_2 bindingComponent, View root, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView, View view, ExpandView expandView, AbstractItemListBinding listItem) {
      super(bindingComponent, root, appCompatImageView, imageView, textView, view, expandView, listItem);
   }

   /**
    * Clears its own flags under the lock, then clears listItem's outside it, so this code never
    * holds two monitors at once.
    */
   @Override
   public final void Ooo0000o() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      this.listItem.OoO0o();
   }

   /**
    * Returns true when its own flags are non-zero, and then returns without asking listItem.
    * Otherwise the answer comes from listItem.
    */
   @Override
   public final boolean oO0O00() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.listItem.oO0O00()) {
         return true;
      }

      return false;
   }

   /**
    * Sets the flags to 2, where bindings without an include use 1. It marks listItem before
    * calling o000Ooo.
    */
   @Override
   public final void OOOO0O() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.listItem.OOOO0O();
      this.o000Ooo();
   }

   /**
    * Passes the same owner on to listItem, so both levels get it.
    */
   @Override
   public final void oOoOOoo(@Nullable androidx.lifecycle.oO0OO0000O_2 owner) {
      super.oOoOOoo(owner);
      this.listItem.oOoOOoo(owner);
   }

   static {
      // 7 covers slots 0 to 6. Slot 1 is the include and slots 2 to 6 come from sViewsWithIds.
      INCLUDES = new oO0OooOo.oO0O00_2.OO0OO00O0o_2(7);
      // Included layout: its name, binding index and layout id
      INCLUDES.Ooo0000o[0] = new String[]{"vsl_expand_layout_photo_expanded_preview_ratio"};
      INCLUDES.OoO0o[0] = new int[]{1};
      INCLUDES.OO0OO00O0o[0] = new int[]{2131558918};
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362307, 2);
      ids.put(2131362305, 3);
      ids.put(2131363332, 4);
      ids.put(2131363335, 5);
      ids.put(2131363231, 6);
   }
}
