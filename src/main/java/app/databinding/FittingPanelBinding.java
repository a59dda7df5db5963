package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FittingPanelBinding extends BaseSettingBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  /**
   * 0 means clean and 1 means dirty; read and written only under the lock on this below.
   */
  public long dirtyFlags;

  static {
    // Nine ids map to indices 1 through 9, each once; the table matches ColorPanelBinding's entry
    // for entry.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131362023, 1);
    viewIdToIndex.put(2131362074, 2);
    viewIdToIndex.put(2131363253, 3);
    viewIdToIndex.put(2131363224, 4);
    viewIdToIndex.put(2131363237, 5);
    viewIdToIndex.put(2131362029, 6);
    viewIdToIndex.put(2131362304, 7);
    viewIdToIndex.put(2131363242, 8);
    viewIdToIndex.put(2131362227, 9);
  }

  public FittingPanelBinding(oO0OooOo.OoO0o_2 bindingComponent, View root,
      AppCompatImageView image, ConstraintLayout layout, FrameLayout frame,
      AppCompatImageView secondImage, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(bindingComponent, root, image, layout, frame, secondImage, firstText, secondText,
        thirdText, fourthText);
  }

  /**
   * Marks dirty under the lock before o000Ooo runs, so a check made during that call sees true.
   */
  @Override
  public final void OOOO0O() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    o000Ooo();
  }

  /**
   * Reads under the same lock so a flag set on another thread is seen; any nonzero value counts as
   * dirty.
   */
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
   * After this, oO0O00 returns false until OOOO0O sets the flag again.
   */
  @Override
  public final void Ooo0000o() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
