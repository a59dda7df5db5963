/*
 * View binding for an item whose root is a LinearLayout holding an icon and a title. Callers build
 * it from the three views and read them through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    public ItemLinearBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Returns the LinearLayout passed to the constructor as the item's root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
