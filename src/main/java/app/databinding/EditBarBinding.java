/*
 * Exposes an edit bar's edit text, its two icons, a container and a title as final fields set once
 * at construction. The rebind behaviour comes from subclasses such as the content binding below.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class EditBarBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    public EditBarBinding(DataBindingComponent bindingComponent, View view, EditText editText, ImageView leftIcon, ImageView rightIcon, LinearLayout container, TextView titleText) {
        // Passes zero as the local field count, so no observable fields are registered for change
        // callbacks.
        super(bindingComponent, view, 0);
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
    }
}
