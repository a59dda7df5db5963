package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public final class ProfileBinding extends DetailBinding2 {

    /**
     * Maps view ids to positions 1 to 17 and is filled once at class load. Some ids also appear in
     * other bindings' maps, such as RecyclerListBinding's; each class keeps its own map.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        // Flag 1 marks a pending rebind. Every write and read of dirtyFlags happens under this
        // object's lock.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, not just 1.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Seventeen views are forwarded to ProfileBaseBinding in exactly this order. Many share a
     * type, so a swapped pair compiles without error.
     */
    public ProfileBinding(DataBindingComponent component, View rootView, TextView textView, AppCompatImageView appCompatImageView,
                          ImageView imageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                          AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView, LottieAnimationView lottieAnimationView,
                          RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2, AppCompatTextView appCompatTextView2,
                          TextView textView3, View view, View view2, View view3) {
        super(component, rootView, textView, appCompatImageView, imageView, appCompatImageView2, appCompatImageView3,
                appCompatImageView4, appCompatTextView, lottieAnimationView, recyclerView, recyclerView2,
                textView2, appCompatTextView2, textView3, view, view2, view3);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362326, 1);
        viewIdMap.put(2131363223, 2);
        viewIdMap.put(2131362034, 3);
        viewIdMap.put(2131363345, 4);
        viewIdMap.put(2131362380, 5);
        viewIdMap.put(2131362344, 6);
        viewIdMap.put(2131362392, 7);
        viewIdMap.put(2131362370, 8);
        viewIdMap.put(2131363338, 9);
        viewIdMap.put(2131362682, 10);
        viewIdMap.put(2131363289, 11);
        viewIdMap.put(2131363272, 12);
        viewIdMap.put(2131363343, 13);
        viewIdMap.put(2131363032, 14);
        viewIdMap.put(2131362384, 15);
        viewIdMap.put(2131363321, 16);
        viewIdMap.put(2131363031, 17);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
