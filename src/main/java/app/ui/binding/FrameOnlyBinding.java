/*
 * Concrete FrameBaseBinding whose executeBindings sets no view values. dirtyFlags records pending
 * work: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings returns true only between the two.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameOnlyBinding extends FrameBaseBinding {

   public long dirtyFlags;


   public FrameOnlyBinding(androidx.databinding.DataBindingComponent component, View root, FrameLayout frameLayout) {
      super(component, root, frameLayout);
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
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
