/*
 * Holds final references to the views of one crop layout, for a subclass to extend: two constraint
 * layouts, two image views and a rounded-corner image view. The constructor only stores each view
 * after the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.beauty_full.common.removeobject.internal.ui.widgets.RoundedCornerImageView;

public abstract class BaseCropBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_ID;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RoundedCornerImageView cropImage;

  static {
    NO_ID = 0;
  }

  public BaseCropBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      ConstraintLayout bottomLayout, ConstraintLayout topLayout, ImageView leftImage,
      ImageView rightImage, RoundedCornerImageView cropImage) {
    // Zero local fields, so this binding registers no observables.
    super(bindingComponent, root_, 0);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.cropImage = cropImage;
  }
}
