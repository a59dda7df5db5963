/*
 * Holds an icon and a label together with their LinearLayoutCompat root, so code can reach both
 * views directly; the constructor just stores the references and getRoot returns the root for
 * attaching the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearImageTextBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final AppCompatTextView labelText;
   @NonNull
   public final LinearLayoutCompat rootLayout;


   public LinearImageTextBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView labelText) {
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.labelText = labelText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
