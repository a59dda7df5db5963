/*
 * Data binding for a layout built around an erase view, with one included layout bound as
 * toolbarPanel and no variables or observable fields of its own. Its flag word and toolbarPanel's
 * pending state together decide whether a rebind is due: invalidateAll marks both, executeBindings
 * clears the local flags and then runs toolbarPanel's pending bindings, and hasPendingBindings
 * reports true while either one is dirty. The lifecycle owner is passed through to the include.
 * Static tables map the include and fourteen view ids to binding slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.beauty_full.common.removeobject.internal.ui.widgets.EraseView;

public final class RemoveObjectLayoutBinding extends EraseControlsBinding {

   @Nullable
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public RemoveObjectLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatButton button, Group group, ImageView imageView, AppCompatImageView appCompatImageView, ButtonBaseBinding toolbarPanel, LinearLayout layout, RecyclerView recyclerView, TextView textView, View view, EraseView eraseView, View secondView, View thirdView) {
      super(bindingComponent, root, button, group, imageView, appCompatImageView, toolbarPanel, layout, recyclerView, textView, view, eraseView, secondView, thirdView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Done after the flags are cleared and outside the lock, so this binding's lock is not held
      // while toolbarPanel's pending bindings run.
      executeBindingsOn(this.toolbarPanel);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // If the local flags are 0, the result rests on toolbarPanel alone; for example, after a
      // toolbarPanel.invalidateAll with no call here, this still returns true.
      if (this.toolbarPanel.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Sets 2 and marks toolbarPanel before calling requestRebind.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.toolbarPanel.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Keeps the included binding on the same lifecycle owner as this one.
      this.toolbarPanel.setLifecycleOwner(owner);
   }

   static {
      // 16 slots: 1 for the include, 2 to 15 for the ids below, and slot 0 for the root.
      INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
      // Included layout: its name, binding index and layout id
      INCLUDES.layouts[0] = new String[]{"vsl_remove_object_layout_load_failed_segment_obj"};
      INCLUDES.indexes[0] = new int[]{1};
      INCLUDES.layoutIds[0] = new int[]{R.layout.vsl_remove_object_layout_load_failed_segment_obj};
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.img_back, 2);
      ids.put(R.id.img_download, 3);
      ids.put(R.id.v_disable_remove, 4);
      ids.put(R.id.cl_object_detected, 5);
      ids.put(R.id.erase_view, 6);
      ids.put(R.id.tv_no_detected, 7);
      ids.put(R.id.rcv_object_detected, 8);
      ids.put(R.id.v_bottom_space, 9);
      ids.put(R.id.btn_remove_object, 10);
      ids.put(R.id.v_shadow, 11);
      ids.put(R.id.g_object_detected, 12);
      ids.put(R.id.tv_generate_failed, 13);
      ids.put(R.id.tv_gen_failed, 14);
      ids.put(R.id.ll_no_detected, 15);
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
