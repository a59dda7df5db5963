/*
 * Follows the same pattern as the frame variant, but the id map also lists a constraint layout
 * between the frame root and the animation and text views. The public constructor maps four slots;
 * the private one casts slots 0, 2 and 3, tags the root with this binding and schedules a first
 * rebind.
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

import androidx.databinding.DataBindingComponent;

public final class LottieTextBinding extends AbstractItemAnimationBinding {

    // Maps view ids to their index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.cl_saving, 1);
        viewIdIndexMap.put(R.id.ltv_saving, 2);
        viewIdIndexMap.put(R.id.tv_dialog_content, 3);
    }

    public LottieTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the root, then the id map assigns 1 to the constraint layout, 2 to the
        // animation and 3 to the text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndexMap));
    }

    private LottieTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LottieAnimationView) bindings[2], (TextView) bindings[3]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        // -1 keeps every bit set while construction runs, so hasPendingBindings is true until
        // invalidateAll sets the flag to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 marks one pending pass; executeBindings writes 0 back.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted as handled, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change requests a rebind.
        return false;
    }
}
