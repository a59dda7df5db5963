/*
 * Binding whose id table names eight views of a main screen, among them before and after labels
 * and several lists, though nothing is bound to them. The dirty flag goes to 1 after invalidateAll
 * and back to 0 after executeBindings, and hasPendingBindings reports that state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrino.facemagic.R;

public final class MainBindingImpl extends IndexedBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = (long) 0x1;
        }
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
        // Slots 1 to 8, one for each listed view id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_main_before, 0x1);
        viewIdMap.put(R.id.tv_main_after, 0x2);
        viewIdMap.put(R.id.ll_main_wrapper, 0x3);
        viewIdMap.put(R.id.rv_main_previews, 0x4);
        viewIdMap.put(R.id.rv_main_style, 0x5);
        viewIdMap.put(R.id.view_main_divider, 0x6);
        viewIdMap.put(R.id.rv_main_desc, 0x7);
        viewIdMap.put(R.id.view_main_empty, 0x8);
    }

    /**
     * Unlike the other bindings here, it receives the root view, a local field count and the
     * binding component typed as Object, and passes all three up unchanged.
     */
    public MainBindingImpl(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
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
