/*
 * Abstract data-binding base for an item layout that keeps final references to an icon, an image,
 * four text views, a divider and a ConstraintLayout container, all supplied once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {

   @NonNull
   public final AppCompatImageView mIcon;
   @NonNull
   public final ConstraintLayout mContainer;
   @NonNull
   public final ImageView mImage;
   @NonNull
   public final TextView mTitle;
   @NonNull
   public final TextView mSubtitle;
   @NonNull
   public final TextView mDescription;
   @NonNull
   public final TextView mAction;
   @NonNull
   public final View mDivider;


   /**
    * Four TextView arguments sit next to each other; their order alone decides which field each
    * one lands in.
    */
   public ItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon, ConstraintLayout container, ImageView image, TextView title, TextView subtitle, TextView description, TextView action, View divider) {
      // No observable local fields are declared to the base, so no field listeners are created.
      super(bindingComponent, root, 0);
      this.mIcon = icon;
      this.mContainer = container;
      this.mImage = image;
      this.mTitle = title;
      this.mSubtitle = subtitle;
      this.mDescription = description;
      this.mAction = action;
      this.mDivider = divider;
   }
}
