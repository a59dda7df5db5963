/*
 * Binding for a layout with a FrameLayout root, a ConstraintLayout, a Lottie animation and a text
 * view. The public constructor maps the layout once into a four-slot array, and the private
 * constructor unpacks it and passes the animation and text view to the base. Construction ends in
 * invalidateAll, so a new binding reports pending bindings until executeBindings clears the flag
 * word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding extends BaseAnimationLabelBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final FrameLayout mRoot;
   public long mDirtyFlags;

   public LottieItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 slots: 0 for the root, 1 for cl_saving, 2 for ltv_saving and 3 for tv_dialog_content;
      // the base gets slots 2 and 3.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   // Takes the views of the layout, mapped once by the public constructor
   private LottieItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LottieAnimationView)bindings[2], (TextView)bindings[3]);
      ConstraintLayout layout = (ConstraintLayout)bindings[1];
      // -1 sets every bit. invalidateAll below overwrites it with 1, so the flags stay non-zero until
      // executeBindings clears them.
      this.mDirtyFlags = -1L;
      this.mRoot = (FrameLayout)bindings[0];
      // The root's own tag is cleared so that setRootTag can attach this binding to the view.
      this.mRoot.setTag((Object)null);
      this.setRootTag(root);
      // Runs last, so requestRebind sees every field already set.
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
         // True from construction until executeBindings runs, since invalidateAll leaves 1 here.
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
      ids.put(R.id.cl_saving, 1);
      ids.put(R.id.ltv_saving, 2);
      ids.put(R.id.tv_dialog_content, 3);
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
