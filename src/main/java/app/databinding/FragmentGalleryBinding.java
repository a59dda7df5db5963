/*
 * Plain view binding that caches twenty typed views of one screen layout in final fields. They are
 * a root constraint layout, a group, five icons, two images, an animation view, a list, four text
 * views and five dividers. It has no rebinding machinery: callers read the fields directly and
 * attach getRoot() to a window or parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class FragmentGalleryBinding implements ViewBinding {

    /**
     * A constraint Group applies its visibility to all its referenced views at once, so hiding it
     * hides each member.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View dividerFifth;

    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerFourth;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final View dividerThird;

    @NonNull
    public final AppCompatImageView iconFifth;

    @NonNull
    public final AppCompatImageView iconFourth;

    @NonNull
    public final AppCompatImageView iconPrimary;

    @NonNull
    public final AppCompatImageView iconSecondary;

    @NonNull
    public final AppCompatImageView iconThird;

    /**
     * The list view; this class sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Animation view; this class never starts or stops it, so playback is up to the caller.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * The parameter order (root, group, icons, images, animation, list, texts, dividers) differs
     * from the alphabetical field order. Same-typed views passed in swapped positions would
     * compile and land in the wrong fields.
     */
    public FragmentGalleryBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group contentGroup, @NonNull AppCompatImageView iconPrimary, @NonNull AppCompatImageView iconSecondary, @NonNull AppCompatImageView iconThird, @NonNull AppCompatImageView iconFourth, @NonNull AppCompatImageView iconFifth, @NonNull ImageView previewImage, @NonNull ImageView thumbnailImage, @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView itemsList, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText, @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth, @NonNull View dividerFifth) {
        this.rootLayout = rootLayout;
        this.contentGroup = contentGroup;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.previewImage = previewImage;
        this.thumbnailImage = thumbnailImage;
        this.loadingAnimation = loadingAnimation;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.dividerFifth = dividerFifth;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the rootLayout field, so the root is always the first constructor argument.
        return rootLayout;
    }
}
