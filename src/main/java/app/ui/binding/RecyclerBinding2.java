/*
 * View binding that keeps five views of an item: a ConstraintLayout root, an avatar image, left
 * and right FrameLayouts and a RecyclerView. It is built directly from the views, exposes them as
 * public fields, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final FrameLayout leftLayout;

    @NonNull
    public final FrameLayout rightLayout;

    @NonNull
    public final RecyclerView itemList;

    /**
     * All five parameters are marked non-null and stored as given. The two FrameLayouts share a
     * type, so argument order alone decides which becomes leftLayout.
     */
    public RecyclerBinding2(@NonNull ConstraintLayout rootLayout,
                            @NonNull AppCompatImageView avatarView,
                            @NonNull FrameLayout leftLayout,
                            @NonNull FrameLayout rightLayout,
                            @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
