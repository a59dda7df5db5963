/*
 * Holds final references to an icon image and a text label from one inflated layout, for a
 * subclass to extend.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BaseIconLabelBinding extends androidx.databinding.ViewDataBinding {

  public static final int NO_ID;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  static {
    NO_ID = 0;
  }

  public BaseIconLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      ImageView iconImage, TextView labelText) {
    // No observable local fields, so the base class tracks none.
    super(bindingComponent, root_, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
