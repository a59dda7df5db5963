/*
 * Wraps a shimmer frame layout over ShimmerBaseBinding and binds no variables. It keeps one dirty
 * flag under the instance lock, set by invalidateAll and cleared by executeBindings, and a static
 * table mapping four view ids to indexes 1 through 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ShimmerBinding extends ShimmerBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * 0 means no rebind is pending; 1 means invalidateAll asked for one.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Set under the same lock that executeBindings and hasPendingBindings use. The lock is released
        // before requestRebind is called.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; the shimmer view and its children are not touched.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public ShimmerBinding(DataBindingComponent component, View rootView, ShimmerFrameLayout shimmerFrameLayout) {
        super(component, rootView, shimmerFrameLayout);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.layout_loading_native_large_2_row_1, 1);
        viewIdMap.put(R.id.ad_advertiser, 2);
        viewIdMap.put(R.id.ad_headline, 3);
        viewIdMap.put(R.id.ad_body, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
