/*
 * Inflates the activity_torbe_fen layout, looks up fourteen required children by id and keeps them
 * in final fields under a ConstraintLayout root. inflate always inflates detached, adds the root
 * to the parent itself when asked, then hands the root to bind. bind checks each id in a fixed
 * order and throws on the first one that is absent, so it returns a binding only when every child
 * was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.facemagic.R;

public final class ScreenBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to group_torbe_loading; each field below is filled from its own id in bind, for
     * example avatarView from img_torbe_back.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final AppCompatImageView logoView;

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

    /**
     * Typed as plain View; it holds the ltv_torbe_loading child.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Stores each view as given; only the bind path guarantees that none of them is null.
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

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the parent; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_torbe_fen, parent, false);
        if (attachToParent) {
            // Attached only after inflation has succeeded; bind then runs on the same root either
            // way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when a lookup fails it still names the absent child for
        // the error message.
        int id;
        // Every failed lookup breaks out of this labeled block and falls through to the throw;
        // only a complete set of views reaches the return inside it.
        missingId: {
            id = R.id.group_torbe_loading;
            // findChildViewById searches the root's children and returns null when the id is not
            // found.
            Group groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView == null) {
                break missingId;
            }

            id = R.id.img_torbe_back;
            AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.img_torbe_preview;
            AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.img_torbe_report;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Example: if img_torbe_none is absent, the five earlier lookups succeed, the check
            // below breaks with id still set to R.id.img_torbe_none, and the later ids are never
            // looked up.
            id = R.id.img_torbe_none;
            AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.img_torbe_apply;
            AppCompatImageView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.rv_torbe_styles;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_torbe_none;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_torbe_tool;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.tv_torbe_gen_false;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.v_torbe_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.v_torbe_loading;
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }

            id = R.id.v_torbe_disable;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.ltv_torbe_loading;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new ScreenBinding((ConstraintLayout) rootView, groupView, avatarView, logoView, imageView, badgeView, actionView, recyclerView, titleView, subtitleView, footerText, dividerView, spacerView, bottomView, bottomDivider);
        }
        // getResourceName returns the full package:type/entry name, which for the case above ends
        // in id/img_torbe_none.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with that name appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
