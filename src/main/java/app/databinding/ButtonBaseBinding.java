/*
 * Abstract data-binding base that keeps final references to a button, an icon, a label and a
 * divider view, all handed in once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {

   @NonNull
   public final AppCompatButton mButton;
   @NonNull
   public final ImageView mIcon;
   @NonNull
   public final TextView mLabel;
   @NonNull
   public final View mDivider;


   public ButtonBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatButton button, ImageView icon, TextView label, View divider) {
      // The 0 is the count of observable local fields, so this base registers no field listeners.
      super(bindingComponent, root, 0);
      this.mButton = button;
      this.mIcon = icon;
      this.mLabel = label;
      this.mDivider = divider;
   }
}
