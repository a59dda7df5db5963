/*
 * Abstract data-binding holder for a card layout with an icon, a thumbnail, a title, a divider and
 * an ExpandView, plus a nested AbstractItemListBinding. The constructor stores each view and the
 * nested binding in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.elrino.beauty_full.common.expand.internal.ui.widgets.ExpandView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandView expandView;

  @NonNull
  public final AbstractItemListBinding listItem;

  public BaseCardBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconImage, ImageView thumbnail, TextView titleText, View divider,
      ExpandView expandView, AbstractItemListBinding listItem) {
    // Unlike the other base bindings here, this one passes 1 and so reserves one observable local
    // field slot with the data-binding base.
    super(bindingComponent, root, 1);
    this.iconImage = iconImage;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.divider = divider;
    this.expandView = expandView;
    this.listItem = listItem;
  }
}
