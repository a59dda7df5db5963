/*
 * Holds a ConstraintLayout root and one AppCompatImageView inside it, so callers reach the icon
 * without a lookup; the constructor only stores both references and getRoot returns the root for
 * attaching the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AppCompatImageBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final ConstraintLayout rootLayout;


   public AppCompatImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView) {
      this.rootLayout = rootLayout;
      this.iconView = iconView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
