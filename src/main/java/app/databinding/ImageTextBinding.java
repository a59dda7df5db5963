package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds an icon and a title. Both are final, so they are fixed once constructed.
 */
public abstract class ImageTextBinding extends oO0OooOo.oO0O00_2 {

   public static final int NO_ID;
   @NonNull
   public final AppCompatImageView mIcon;
   @NonNull
   public final AppCompatTextView mTitle;


   public ImageTextBinding(oO0OooOo.OoO0o_2 bindingComponent, View root, AppCompatImageView icon, AppCompatTextView title) {
      // The second argument 0 is the count that StatusBinding's constructor names localFieldCount.
      super(root, 0, bindingComponent);
      this.mIcon = icon;
      this.mTitle = title;
   }

   static {
      NO_ID = 0;
   }
}
