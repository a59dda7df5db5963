package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class PreviewItemBinding extends ImageTextBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * 0 means clean and 1 means dirty; read and written only while holding this.
   */
  public long dirtyFlags;

  static {
    // Only two ids, mapped to indices 1 and 2.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362359, 1);
    viewIdToIndex.put(2131363310, 2);
  }

  public PreviewItemBinding(oO0OooOo.OoO0o_2 bindingComponent, View root,
      AppCompatImageView image, AppCompatTextView titleText) {
    super(bindingComponent, root, image, titleText);
  }

  /**
   * Marks dirty before o000Ooo runs, so oO0O00 returns true during and after that call.
   */
  @Override
  public final void OOOO0O() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    o000Ooo();
  }

  @Override
  public final boolean oO0O00() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * After clearing, oO0O00 returns false until OOOO0O runs again.
   */
  @Override
  public final void Ooo0000o() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
