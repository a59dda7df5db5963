/*
 * Binds a frame root that holds an animation view and a content text. The public constructor maps
 * the view tree into an array; the private one casts each slot, tags the root and schedules a
 * first rebind. After that the dirty flag only toggles between 1 and 0, since no variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public final class LottieFrameBinding extends BaseAnimBinding {

    // Maps view ids to their index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ltv_saving, 1);
        viewIdIndexMap.put(R.id.tv_dialog_content, 2);
    }

    public LottieFrameBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the tree into 3 slots: index 0 is the root, and the id map places the
        // animation view at 1 and the content text at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdIndexMap));
    }

    private LottieFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LottieAnimationView) bindings[1], (TextView) bindings[2]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll narrows the flag
        // to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);
        invalidateAll();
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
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
