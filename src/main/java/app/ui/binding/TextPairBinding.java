/*
 * Keeps four text views and two image views for subclasses. A static inflate builds the binding
 * from the dialog_permission_requite layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import bindings.LayoutPermissionRequiteBinding;
import com.elrino.facemagic.R;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    public TextPairBinding(
            DataBindingComponent component,
            View rootView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatImageView iconView,
            AppCompatImageView badgeView,
            AppCompatTextView leftText,
            AppCompatTextView rightText) {
        // Passes 0 local fields, so this layout observes no fields.
        super(component, rootView, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static final int defaultGravity = 0;

    /**
     * Inflates dialog_permission_requite (the permission dialog) and binds its views.
     */
    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached so the call returns the dialog's own root; the root argument only
        // supplies layout params here.
        View view = inflater.inflate(R.layout.dialog_permission_requite, root, false);
        if (attachToRoot) {
            // Added by hand, and only when attachToRoot is true, before the binding is created.
            root.addView(view);
        }
        // The binding is created by LayoutPermissionRequiteBinding.bind with the current default
        // component from DataBindingUtil.
        return LayoutPermissionRequiteBinding.bind(DataBindingUtil.getDefaultComponent(), view);
    }
}
