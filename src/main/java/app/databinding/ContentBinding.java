/*
 * View-binding holder for a layout rooted at a ConstraintLayout: it keeps final references to five
 * images, a list, a title and two dividers, and getRoot hands back the root so a caller can attach
 * the whole layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {

   @NonNull
   public final ConstraintLayout mRootView;
   @NonNull
   public final AppCompatImageView mImageOne;
   @NonNull
   public final AppCompatImageView mImageTwo;
   @NonNull
   public final RecyclerView mList;
   @NonNull
   public final View mDividerOne;
   @NonNull
   public final View mDividerTwo;
   @NonNull
   public final TextView mTitle;
   @NonNull
   public final ImageView mImageFive;
   @NonNull
   public final AppCompatImageView mImageThree;
   @NonNull
   public final ImageView mImageFour;


   /**
    * Arguments arrive in a different order from the field declarations, so each is matched by
    * name; swapping two arguments of the same type would compile and store the wrong view in a
    * field.
    */
   public ContentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull RecyclerView list, @NonNull TextView title, @NonNull View dividerOne, @NonNull View dividerTwo) {
      this.mRootView = rootView;
      this.mImageOne = imageOne;
      this.mImageTwo = imageTwo;
      this.mImageThree = imageThree;
      this.mImageFour = imageFour;
      this.mImageFive = imageFive;
      this.mList = list;
      this.mTitle = title;
      this.mDividerOne = dividerOne;
      this.mDividerTwo = dividerTwo;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the ConstraintLayout given to the constructor, not a child view.
      return this.mRootView;
   }
}
