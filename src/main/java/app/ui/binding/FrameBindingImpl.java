/*
 * Concrete frame binding with no variables. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings clears the mark without touching any view. hasPendingBindings is
 * therefore true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.elrino.facemagic.R;

import androidx.databinding.DataBindingComponent;

public final class FrameBindingImpl extends FrameBinding {

    /**
     * Static table from view id to slot index, with indices running from 2 to 7.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (long) 0x1;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // being scheduled.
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
        viewIdMap.put(R.id.tvb_main, 0x2);
        viewIdMap.put(R.id.iv_main_close, 0x3);
        viewIdMap.put(R.id.iv_main_next, 0x4);
        viewIdMap.put(R.id.iv_main_back, 0x5);
        viewIdMap.put(R.id.iv_main_check, 0x6);
        viewIdMap.put(R.id.iv_main_loading, 0x7);
    }


    public FrameBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means a change in an observed field never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
