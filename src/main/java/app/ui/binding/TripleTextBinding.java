/*
 * Holds an icon, a title and a subtitle, all AppCompat views, with their ConstraintLayout root.
 * The constructor takes the title before the subtitle, unlike the field order, and just stores
 * each reference; getRoot returns the root for attaching the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TripleTextBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final AppCompatTextView titleText;


   public TripleTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootLayout;
   }
}
