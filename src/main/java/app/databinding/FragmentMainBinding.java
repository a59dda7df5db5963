/*
 * Abstract data-binding base for a screen layout, holding final references to its buttons, text
 * views, a Lottie loading animation, a list, a tab strip, a pager, an image preview and several
 * plain views named as dividers, overlay and scrim. A concrete subclass supplies the views to the
 * constructor, which stores each one in the field of matching name; nothing in this class reads or
 * changes them afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.beauty_full.common.fitting.ui.view.tabtrip.SmartTabLayout;

public abstract class FragmentMainBinding extends androidx.databinding.ViewDataBinding {

   @NonNull
   public final AppCompatImageView mBackButton;
   @NonNull
   public final AppCompatImageView mBadge;
   @NonNull
   public final AppCompatImageView mCloseButton;
   @NonNull
   public final AppCompatTextView mHint;
   @NonNull
   public final AppCompatImageView mMenuButton;
   @NonNull
   public final LottieAnimationView mLoadingView;
   @NonNull
   public final AppCompatTextView mCaption;
   @NonNull
   public final AppCompatTextView mTitle;
   @NonNull
   public final AppCompatImageView mShareButton;
   @NonNull
   public final View mOverlay;
   @NonNull
   public final AppCompatTextView mFooter;
   @NonNull
   public final AppCompatImageView mUndoButton;
   @NonNull
   public final AppCompatImageView mSaveButton;
   @NonNull
   public final RecyclerView mList;
   @NonNull
   public final View mDividerBottom;
   @NonNull
   public final View mScrim;
   @NonNull
   public final AppCompatTextView mSubtitle;
   @NonNull
   public final AppCompatImageView mPreview;
   @NonNull
   public final View mDividerTop;
   @NonNull
   public final ViewPager2 mPager;
   @NonNull
   public final AppCompatTextView mStatus;
   @NonNull
   public final SmartTabLayout mTabs;


   /**
    * Twenty-two views, many of the same type; callers must pass them in exactly this order, since
    * swapping two AppCompatImageView or AppCompatTextView arguments compiles but stores the wrong
    * view in a field.
    */
   public FragmentMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView backButton, AppCompatImageView closeButton, AppCompatImageView menuButton, AppCompatImageView shareButton, AppCompatImageView saveButton, AppCompatImageView undoButton, LottieAnimationView loadingView, RecyclerView list, SmartTabLayout tabs, AppCompatImageView preview, AppCompatTextView title, AppCompatTextView subtitle, AppCompatImageView badge, AppCompatTextView caption, AppCompatTextView hint, AppCompatTextView status, AppCompatTextView footer, View dividerTop, View dividerBottom, View overlay, View scrim, ViewPager2 pager) {
      // The 0 tells ViewDataBinding there are no observable local fields to track, so no change
      // listeners are set up for this base.
      super(bindingComponent, root, 0);
      this.mBackButton = backButton;
      this.mCloseButton = closeButton;
      this.mMenuButton = menuButton;
      this.mShareButton = shareButton;
      this.mSaveButton = saveButton;
      this.mUndoButton = undoButton;
      this.mLoadingView = loadingView;
      this.mList = list;
      this.mTabs = tabs;
      this.mPreview = preview;
      this.mTitle = title;
      this.mSubtitle = subtitle;
      this.mBadge = badge;
      this.mCaption = caption;
      this.mHint = hint;
      this.mStatus = status;
      this.mFooter = footer;
      this.mDividerTop = dividerTop;
      this.mDividerBottom = dividerBottom;
      this.mOverlay = overlay;
      this.mScrim = scrim;
      // Last assignment; every final field must be set before the constructor returns, or the
      // class will not compile.
      this.mPager = pager;
   }
}
