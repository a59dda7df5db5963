/*
 * Abstract data-binding base holding an icon and a title view, plus an int constant set to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {

   public static final int NO_ID;
   @NonNull
   public final AppCompatImageView mIcon;
   @NonNull
   public final AppCompatTextView mTitle;


   public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon, AppCompatTextView title) {
      super(bindingComponent, root, 0);
      this.mIcon = icon;
      this.mTitle = title;
   }

   static {
      // Assigned here rather than at the declaration, so NO_ID is not a compile-time constant and
      // is read at run time, not inlined.
      NO_ID = 0;
   }
}
