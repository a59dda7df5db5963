/*
 * Binds a media item row made of icon, name, selection mark and length views, but carries no
 * variables, so a rebind only clears its dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings resets it, and hasPendingBindings tests it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrino.facemagic.R;

import androidx.databinding.DataBindingComponent;

public final class ImageTextBindingImpl extends ImageTextPairBinding {

    /**
     * Maps the row's five view ids to slot indices 1 through 5, built once in the static
     * initializer.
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

    /**
     * Reads the flag under the lock that invalidateAll and executeBindings also take, so it sees
     * their latest write.
     */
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
        viewIdMap.put(R.id.tvb_media, 0x1);
        viewIdMap.put(R.id.iv_media_icon, 0x2);
        viewIdMap.put(R.id.tv_media_name, 0x3);
        viewIdMap.put(R.id.iv_media_select, 0x4);
        viewIdMap.put(R.id.tv_media_length, 0x5);
    }


    /**
     * Forwards the views in this order: icon, select mark, name, length. The two images come
     * before the two texts.
     */
    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatImageView ivMediaIcon, AppCompatImageView ivMediaSelect, AppCompatTextView tvMediaName, AppCompatTextView tvMediaLength) {
        super(bindingComponent, view, ivMediaIcon, ivMediaSelect, tvMediaName, tvMediaLength);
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
