/*
 * Data binding for a layout that embeds one included layout, bound as listItem, and has no
 * variables or observable fields of its own. Its flag word and listItem's pending state together
 * say whether a rebind is due: invalidateAll marks both, executeBindings clears the flags and then
 * runs listItem's pending bindings, and hasPendingBindings reports true while either one is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elrino.beauty_full.common.expand.internal.ui.widgets.ExpandView;

public final class ExpandLayoutBinding extends BaseCardBinding {

   @Nullable
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public ExpandLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView, View view, ExpandView expandView, AbstractItemListBinding listItem) {
      super(bindingComponent, root, appCompatImageView, imageView, textView, view, expandView, listItem);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Runs outside the lock and after clearing, so this binding's lock is not held while the
      // include's pending bindings run.
      executeBindingsOn(this.listItem);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // With the local flags at 0, the answer rests on listItem alone.
      if (this.listItem.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Sets the flags to 2, where bindings without an include use 1. It marks listItem before
    * calling requestRebind.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.listItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Gives the include the same lifecycle owner as this binding.
      this.listItem.setLifecycleOwner(owner);
   }

   static {
      // 7 is the slot count: the include takes slot 1 and the five ids below take slots 2 to 6,
      // leaving slot 0 for the root.
      INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
      // Included layout: its name, binding index and layout id
      INCLUDES.layouts[0] = new String[]{"vsl_expand_layout_photo_expanded_preview_ratio"};
      INCLUDES.indexes[0] = new int[]{1};
      INCLUDES.layoutIds[0] = new int[]{R.layout.vsl_expand_layout_photo_expanded_preview_ratio};
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.img_back, 2);
      ids.put(R.id.img_approve, 3);
      ids.put(R.id.v_disable_remove, 4);
      ids.put(R.id.expand_view, 5);
      ids.put(R.id.tv_generate_failed, 6);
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
