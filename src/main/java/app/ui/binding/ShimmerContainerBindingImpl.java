/*
 * Binding for a home recommendation container made of a FrameLayout and a ShimmerFrameLayout. Its
 * id table lists five skeleton and card views, but it binds no values. Its dirty flag goes to 1 on
 * invalidateAll and back to 0 on executeBindings, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.elrino.facemagic.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public final class ShimmerContainerBindingImpl extends ShimmerFrameBinding {

    /**
     * Slot indices 3 to 7 for the five listed ids, filled once when the class loads.
     */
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
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_home_recommend_skeleton, 0x3);
        viewIdMap.put(R.id.sf_home_recommend, 0x4);
        viewIdMap.put(R.id.cv_home_recommend_1, 0x5);
        viewIdMap.put(R.id.iv_home_recommend_1, 0x6);
        viewIdMap.put(R.id.tv_home_recommend_tag_1, 0x7);
    }


    /**
     * Passes the frame layout and then the shimmer layout to the base class, in that order.
     */
    public ShimmerContainerBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, view, frameLayout, shimmerFrameLayout);
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
