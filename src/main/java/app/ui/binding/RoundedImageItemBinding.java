/*
 * Pairs a RoundedCornerImageView with a name text and a separator View under a ConstraintLayout
 * root; field types and constructor order match RoundedImageBinding exactly. Nothing is looked up
 * here: the caller supplies every view, and getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.facemagic.utils.RoundedCornerImageView;

public final class RoundedImageItemBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final RoundedCornerImageView avatarImage;
   @NonNull
   public final AppCompatTextView nameText;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final View separator;


   public RoundedImageItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedCornerImageView avatarImage, @NonNull AppCompatTextView nameText, @NonNull View separator) {
      this.rootLayout = rootLayout;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.separator = separator;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
