/*
 * Holds the sixteen child views of a detail screen layout for data binding. They are text labels,
 * close, back and next image buttons, a check icon, a Lottie loading animation, two RecyclerViews
 * and three plain views. Concrete subclasses extend it to do the binding, while this class only
 * stores the references passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DetailBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final TextView countView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View overlayView;


    /**
     * Arguments are assigned by position, not by name: ivLoading becomes animationView, tvEnhancer
     * becomes labelView, textView becomes hintView and vSelectionOverlay becomes overlayView.
     * Swapping two arguments of the same type swaps the fields silently, with no error.
     */
    public DetailBinding2(DataBindingComponent viewDataBinding, View localView, TextView tv, AppCompatImageView ivIcon, ImageView ivCheck, AppCompatImageView ivClose, AppCompatImageView ivBack, AppCompatImageView ivNext, AppCompatTextView tvSubtitle, LottieAnimationView ivLoading, RecyclerView recyclerView, RecyclerView rvContent, TextView tvCount, AppCompatTextView tvEnhancer, TextView textView, View vDivider, View vFooter, View vSelectionOverlay) {
        // A local field count of 0x0 means the binding tracks no observable objects.
        super(viewDataBinding, localView, 0x0);

        this.titleView = tv;
        this.iconView = ivIcon;
        this.checkIcon = ivCheck;
        this.closeButton = ivClose;
        this.backButton = ivBack;
        this.nextButton = ivNext;
        this.subtitleView = tvSubtitle;
        this.animationView = ivLoading;
        // Both lists share one type, so the order of the two RecyclerView arguments alone decides
        // which becomes topList and which becomes bottomList.
        this.topList = recyclerView;
        this.bottomList = rvContent;
        this.countView = tvCount;
        this.labelView = tvEnhancer;
        this.hintView = textView;
        this.dividerView = vDivider;
        this.footerView = vFooter;
        this.overlayView = vSelectionOverlay;
    }
}
