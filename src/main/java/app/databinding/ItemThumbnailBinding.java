package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.beauty_full.common.beautify.core.ui.common.view.BeautifyRoundedCornerImageView;

import o0000oOO0.Ooo0000o_2;

public final class ItemThumbnailBinding implements Ooo0000o_2 {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final BeautifyRoundedCornerImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameter order (image, title, divider) differs from the field declaration order, so
   * positional callers must follow this signature.
   */
  public ItemThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeautifyRoundedCornerImageView imageView, @NonNull AppCompatTextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * Returns the same stored root on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
