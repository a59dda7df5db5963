/*
 * Concrete binding for an expanded panel layout that stores no variables and binds nothing.
 * invalidateAll raises a dirty flag and requests a rebind, executeBindings only clears the flag,
 * and hasPendingBindings reports whether the flag is still set. The static table maps the panel's
 * view ids to slot indices.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.facemagic.R;

import androidx.databinding.DataBindingComponent;

public final class ExpandedBindingImpl extends PartialBinding {

    /**
     * Filled once in the static initializer. Keys are view ids and values are slot indices from 1
     * to 7.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Zero means there is nothing to bind. Within this class only invalidateAll sets it, to 1, and
     * executeBindings resets it under the same lock.
     */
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
        viewIdMap.put(R.id.iv_expand_avatar, 0x1);
        viewIdMap.put(R.id.tv_expand_title, 0x2);
        viewIdMap.put(R.id.iv_expand_close, 0x3);
        viewIdMap.put(R.id.rv_expand_list, 0x4);
        viewIdMap.put(R.id.tv_expand_hint, 0x5);
        viewIdMap.put(R.id.view_expand_divider, 0x6);
        viewIdMap.put(R.id.view_expand_footer, 0x7);
    }

    public ExpandedBindingImpl(DataBindingComponent viewDataBinding, View localView, TextView tv, AppCompatImageView ivClose, AppCompatImageView ivClose2, RecyclerView recyclerView, TextView textView, View vDivider, View vFooter) {
        super(viewDataBinding, localView, tv, ivClose, ivClose2, recyclerView, textView, vDivider, vFooter);
    }

    /**
     * Accepts any variable id and value and stores nothing, so setting a variable never changes
     * what is bound.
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
