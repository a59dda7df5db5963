/*
 * Concrete data binding over AbstractItemPhotoBinding for a layout with an image view, a
 * ConstraintLayout, a FrameLayout, a second image view and four text views. No variable or
 * observable is bound. invalidateAll raises a dirty bit and schedules a rebind, executeBindings
 * clears that bit, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class FormScreenBinding extends AbstractItemPhotoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;


  public long dirtyFlags;

  static {
    // Maps nine view ids to slots 1 through 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.cl_dialog_content, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_negative, 5);
    sViewsWithIds.put(R.id.cl_dialog_positive, 6);
    sViewsWithIds.put(R.id.img_ads_reward, 7);
    sViewsWithIds.put(R.id.tv_positive, 8);
    sViewsWithIds.put(R.id.fr_dialog_ads, 9);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the mask to 0 ends the pending state; with no variables, there is nothing to
      // write to views.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // The check runs under the instance lock, so it sees the latest value written by invalidateAll
    // or executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public FormScreenBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backBtn,
      ConstraintLayout btnContainer, FrameLayout ivFrame, AppCompatImageView ivImg, TextView tvName,
      TextView tvNameTop, TextView tvSubtitle, TextView tvSubtitleTop) {
    // All eight views are forwarded to the base unchanged, in the same order.
    super(bindingComponent, root, backBtn, btnContainer, ivFrame, ivImg, tvName, tvNameTop, tvSubtitle, tvSubtitleTop);

  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observable never triggers a rebind.
        return false;
    }
}
