/*
 * Binding for a small layout with a FrameLayout root, a Lottie animation and a text view. The
 * public constructor maps the inflated views once into a three-slot array using sViewsWithIds, and
 * the private constructor unpacks it: slot 0 becomes the root, and slots 1 and 2 go to the base
 * class. Construction ends with invalidateAll, so a new binding starts out pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding extends BaseLottieBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final FrameLayout mRoot;
   public long mDirtyFlags;

   public LottieBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots: 0 for the root, 1 for ltv_saving and 2 for tv_dialog_content, as mapped in the
      // static block.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   // Takes the views of the layout, mapped once by the public constructor
   private LottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LottieAnimationView)bindings[1], (TextView)bindings[2]);
      // -1 sets every bit. invalidateAll below overwrites it with 1, so the flags stay non-zero until
      // executeBindings runs.
      this.mDirtyFlags = -1L;
      this.mRoot = (FrameLayout)bindings[0];
      // Clears the root's own tag before setRootTag links the root view to this binding.
      this.mRoot.setTag((Object)null);
      this.setRootTag(root);
      // Runs last, so requestRebind sees mRoot and the base fields already set.
      this.invalidateAll();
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
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.ltv_saving, 1);
      ids.put(R.id.tv_dialog_content, 2);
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
