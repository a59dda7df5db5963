/*
 * Holds final references to a rounded-corner image, a title text view and a divider view from one
 * layout, for a subclass to extend.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrino.beauty_full.common.fitting.widget.RoundedCornerImageView;

public abstract class StyleItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A constant 0, set once when the class loads.
   */
  public static final int NO_ID;

  @NonNull
  public final RoundedCornerImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View viewDivider;

  static {
    NO_ID = 0;
  }

  public StyleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      RoundedCornerImageView image, AppCompatTextView titleText, View viewDivider) {
    // Zero local fields: no observables are tracked.
    super(bindingComponent, root_, 0);
    this.image = image;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }
}
