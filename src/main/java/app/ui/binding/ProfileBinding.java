/*
 * Passes the text, image, animation, list and plain views of a screen straight to DetailBinding2
 * and binds no variables. It keeps one dirty flag under the instance lock: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. A static
 * table maps seventeen view ids to indexes 1 through 17.
 */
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

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    /**
     * Writes the flag inside the lock shared with executeBindings and hasPendingBindings, then
     * calls requestRebind after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resets to 0 without updating any view; the views keep whatever content other code gave
        // them.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero value counts as pending.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public ProfileBinding(DataBindingComponent component, View rootView, TextView textView, AppCompatImageView appCompatImageView,
                          ImageView imageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                          AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView, LottieAnimationView lottieAnimationView,
                          RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2, AppCompatTextView appCompatTextView2,
                          TextView textView3, View view, View view2, View view3) {
        // Forwards all sixteen views in exact parameter order, so the superclass constructor
        // decides which field each one fills.
        super(component, rootView, textView, appCompatImageView, imageView, appCompatImageView2, appCompatImageView3,
                appCompatImageView4, appCompatTextView, lottieAnimationView, recyclerView, recyclerView2,
                textView2, appCompatTextView2, textView3, view, view2, view3);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Filled once when the class loads; each index from 1 to 17 is used exactly once, and
        // index 0 is never used.
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_back_home, 1);
        viewIdMap.put(R.id.activity_clothes_text_2, 2);
        viewIdMap.put(R.id.activity_clothes_text_3, 3);
        viewIdMap.put(R.id.activity_clothes_view_4, 4);
        viewIdMap.put(R.id.activity_clothes_image_5, 5);
        viewIdMap.put(R.id.img_report, 6);
        viewIdMap.put(R.id.activity_clothes_text_7, 7);
        viewIdMap.put(R.id.activity_clothes_image_8, 8);
        viewIdMap.put(R.id.v_divider_tools, 9);
        viewIdMap.put(R.id.ltv_loading, 10);
        viewIdMap.put(R.id.activity_clothes_text_11, 11);
        viewIdMap.put(R.id.activity_clothes_text_12, 12);
        viewIdMap.put(R.id.v_loading, 13);
        viewIdMap.put(R.id.activity_clothes_list_14, 14);
        viewIdMap.put(R.id.activity_clothes_image_15, 15);
        viewIdMap.put(R.id.txt_style_name, 16);
        viewIdMap.put(R.id.activity_clothes_list_17, 17);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
