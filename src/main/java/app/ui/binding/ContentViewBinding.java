/*
 * Bundles fifteen views of one screen together with their ConstraintLayout root: text views,
 * icons, a Group, a CustomImagePreview, a RecyclerView and three plain Views. The constructor only
 * stores each reference, so the caller must already have found every view; nothing here inflates
 * or looks up views. getRoot returns the root so the whole tree can be attached or set as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.facemagic.ui.widget.CustomImagePreview;

public final class ContentViewBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final AppCompatTextView actionText;
   @NonNull
   public final AppCompatImageView badgeIcon;
   @NonNull
   public final View bottomDivider;
   @NonNull
   public final AppCompatTextView captionText;
   @NonNull
   public final AppCompatImageView closeIcon;
   @NonNull
   public final AppCompatTextView footerText;
   /**
    * A ConstraintLayout Group is not drawn itself; changing its visibility applies to every view
    * it references, so several views can be shown or hidden together.
    */
   @NonNull
   public final Group groupContent;
   @NonNull
   public final CustomImagePreview imageView;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final View overlayView;
   @NonNull
   public final AppCompatImageView primaryIcon;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView secondaryIcon;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final View topDivider;


   /**
    * Parameter order differs from the field order above, so callers must pass views in the order
    * listed here; swapping two views of the same type would compile yet store each in the wrong
    * field.
    */
   public ContentViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull Group groupContent, @NonNull AppCompatImageView primaryIcon, @NonNull ImageView secondaryIcon, @NonNull AppCompatImageView closeIcon, @NonNull CustomImagePreview imageView, @NonNull AppCompatImageView badgeIcon, @NonNull RecyclerView itemList, @NonNull TextView subtitleText, @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView footerText, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View overlayView) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.groupContent = groupContent;
      this.primaryIcon = primaryIcon;
      this.secondaryIcon = secondaryIcon;
      this.closeIcon = closeIcon;
      this.imageView = imageView;
      this.badgeIcon = badgeIcon;
      this.itemList = itemList;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
      this.captionText = captionText;
      this.footerText = footerText;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.overlayView = overlayView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
