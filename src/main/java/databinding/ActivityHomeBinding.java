/*
 * Binds layout activity_home: bind fetches avatar_view, imv_sub and item_list in order and stores
 * them with the ConstraintLayout root. Both inflate overloads create the tree and delegate to
 * bind, so a layout missing any of the three ids fails at inflation with a NullPointerException
 * naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.facemagic.R;

/**
 * Binding of the home screen (layout activity_home): the avatar that opens Settings, the
 * subscription icon and the list of banners and categories.
 */
public final class ActivityHomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatarView;

    /**
     * Bound to id imv_sub.
     */
    @NonNull
    public final AppCompatImageView imvSub;

    @NonNull
    public final RecyclerView itemList;

    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView avatarView,
                                @NonNull AppCompatImageView imvSub, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imvSub = imvSub;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is added only after an
     * inflation with no attachment.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss; because id is set just before each search, the code
        // after the block reports exactly that id.
        missingId: {
            id = R.id.avatar_view;
            AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.imv_sub;
            AppCompatImageView imvSub = ViewBindings.findChildViewById(rootView, id);
            if (imvSub == null) {
                break missingId;
            }
            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            // Reached only when all three views were found; the cast needs the root to be a
            // ConstraintLayout.
            return new ActivityHomeBinding((ConstraintLayout) rootView, avatarView, imvSub, itemList);
        }
        // Example: with avatar_view present but imv_sub absent, id is R.id.imv_sub, item_list is
        // never looked up, and the message names the imv_sub resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
