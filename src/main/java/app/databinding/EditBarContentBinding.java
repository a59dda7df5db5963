/*
 * Concrete edit bar binding with no bound variables or expressions, so its rebind cycle only sets
 * and clears one dirty flag. invalidateAll marks the binding dirty and asks for a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports the flag in between. All three
 * lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public final class EditBarContentBinding extends EditBarBinding {

    // Maps view ids to their index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Pending-work flag: besides 0 only the value 1 is ever written here, so any non-zero value
     * means a rebind is due.
     */
    public long dirtyFlags;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.img_nav_back, 1);
        viewIdIndexMap.put(R.id.ll_prompt, 2);
        viewIdIndexMap.put(R.id.edt_prompt, 3);
        viewIdIndexMap.put(R.id.img_prompt_clear, 4);
        viewIdIndexMap.put(R.id.tv_prompt_count, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public EditBarContentBinding(DataBindingComponent bindingComponent, View view, EditText editText, ImageView leftIcon, ImageView rightIcon, LinearLayout container, TextView titleText) {
        super(bindingComponent, view, editText, leftIcon, rightIcon, container, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled even though no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }
}
