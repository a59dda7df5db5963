/*
 * Keeps references to an image, a RecyclerView, a title and a subtitle under one ConstraintLayout
 * root. The constructor stores them as given and getRoot returns the root, so callers use the
 * fields directly instead of searching the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final AppCompatTextView titleText;


   /**
    * titleText must be an AppCompatTextView while subtitleText may be any TextView, matching the
    * field types.
    */
   public RecyclerListBinding2(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText) {
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
