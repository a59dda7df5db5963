/*
 * Gives typed access to a back icon, a content layout, a header frame, an avatar image and four
 * text views, each fixed in the constructor. Subclasses or callers fill these views with data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    public ProfileInfoBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView backIcon, ConstraintLayout contentLayout, FrameLayout headerFrame, AppCompatImageView avatarImage, TextView nameText, TextView emailText, TextView phoneText, TextView addressText) {
        // Zero local field slots: no observable object is registered, so updates to these views
        // must come from a subclass or from callers writing to them directly.
        super(bindingComponent, view, 0);
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.headerFrame = headerFrame;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }
}
