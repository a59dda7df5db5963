/*
 * Binding that wraps a single RecyclerView, passing it to its parent with the root, and keeps a
 * one-bit pending flag. It has no id table and binds no data, so a rebind only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class ItemRecyclerBinding extends RecyclerBinding {

    public long dirtyFlags;

    public ItemRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView listCollage) {
        // The list view is forwarded as is; this class sets up no adapter on it.
        super(bindingComponent, root, listCollage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
