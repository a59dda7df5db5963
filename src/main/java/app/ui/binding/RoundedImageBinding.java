/*
 * Holds a RoundedCornerImageView, a name text and a separator View beneath one ConstraintLayout
 * root. The constructor only stores the four references, and getRoot returns the root so the
 * layout can be attached to a parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrino.facemagic.utils.RoundedCornerImageView;

public final class RoundedImageBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final RoundedCornerImageView avatarImage;
   @NonNull
   public final AppCompatTextView nameText;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final View separator;


   public RoundedImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull RoundedCornerImageView avatarImage, @NonNull AppCompatTextView nameText, @NonNull View separator) {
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
