/*
 * Concrete data binding over EditorToolbarBinding for a layout with seven image views, a Lottie
 * animation view, two RecyclerViews, three text views and three plain views. It binds no
 * variables: executeBindings only clears the dirtyFlags mask, so a rebind never changes a view.
 * invalidateAll and hasPendingBindings share that mask under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public final class DetailScreenBinding extends EditorToolbarBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    // Sixteen layout view ids are mapped to slot numbers 1 through 16, one each, in declaration
    // order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.img_download, 2);
    sViewsWithIds.put(R.id.v_bottom_bar, 3);
    sViewsWithIds.put(R.id.img_preview_result, 4);
    sViewsWithIds.put(R.id.img_origin, 5);
    sViewsWithIds.put(R.id.img_report, 6);
    sViewsWithIds.put(R.id.img_compare, 7);
    sViewsWithIds.put(R.id.v_divider_tools, 8);
    sViewsWithIds.put(R.id.ltv_loading, 9);
    sViewsWithIds.put(R.id.txt_title_loading, 10);
    sViewsWithIds.put(R.id.txt_title_failed, 11);
    sViewsWithIds.put(R.id.v_loading, 12);
    sViewsWithIds.put(R.id.rcv_style, 13);
    sViewsWithIds.put(R.id.img_close, 14);
    sViewsWithIds.put(R.id.txt_title_none, 15);
    sViewsWithIds.put(R.id.rcv_option, 16);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x1 makes hasPendingBindings report true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads dirtyFlags under the same lock that the writers use, so a concurrent invalidateAll is
    // seen consistently; any nonzero bit counts as pending.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public DetailScreenBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView btnBack, AppCompatImageView btnBackOption, AppCompatImageView btnDownload,
      AppCompatImageView btnEdit, AppCompatImageView btnNext, AppCompatImageView btnRedo,
      AppCompatImageView btnUndo, LottieAnimationView progressLoading, RecyclerView rcvOption,
      RecyclerView rcvStyle, AppCompatTextView text1, AppCompatTextView text2,
      AppCompatTextView text3, View view1, View view2, View view3) {
    // All sixteen views pass straight to the base in the same order, so the base's parameter order
    // decides which field receives which view.
    super(bindingComponent, root, btnBack, btnBackOption, btnDownload, btnEdit, btnNext, btnRedo,
        btnUndo, progressLoading, rcvOption, rcvStyle, text1, text2, text3, view1, view2, view3);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId, so callers are told every variable was handled even
        // though none is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
