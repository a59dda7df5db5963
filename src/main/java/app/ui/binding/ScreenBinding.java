package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds fifteen views for one screen. All are final, annotated non-null, and set only by the
 * constructor.
 */
public final class ScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final AppCompatImageView logoView;

    /**
     * A plain ImageView, unlike the other image fields, which are AppCompatImageView.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatImageView actionView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View spacerView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View bottomDivider;

    /**
     * Arguments map one to one to fields in declaration order, so adding a view means updating
     * both lists together.
     */
    public ScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupView, @NonNull AppCompatImageView avatarView, @NonNull AppCompatImageView logoView, @NonNull ImageView imageView, @NonNull AppCompatImageView badgeView, @NonNull AppCompatImageView actionView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView footerText, @NonNull View dividerView, @NonNull View spacerView, @NonNull View bottomView, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.groupView = groupView;
        this.avatarView = avatarView;
        this.logoView = logoView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.actionView = actionView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.bottomView = bottomView;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
