/*
 * Concrete binding, holding no variables, for a layout with a ConstraintLayout, a FrameLayout and
 * a plain view. Each rebind only resets the dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.facemagic.R;

import androidx.databinding.DataBindingComponent;

public final class LayoutBindingImpl extends ConstraintFrameBinding {

    /**
     * Maps four view ids, among them a loading mask and a loading icon, to slot indices 3 to 6.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (long) 0x1;
        }
        // Schedules executeBindings; hasPendingBindings returns true until that call runs.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = (long) 0x0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == (long) 0x0) {
                return false;
            }
            return true;
        }
    }


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_tool_divider, 0x3);
        viewIdMap.put(R.id.ll_loading_content, 0x4);
        viewIdMap.put(R.id.view_loading_mask, 0x5);
        viewIdMap.put(R.id.iv_loading_icon, 0x6);
    }




    /**
     * Passes the three views on unchanged and in the same order.
     */
    public LayoutBindingImpl(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, View view2) {
        super(bindingComponent, view, constraintLayout, frameLayout, view2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
