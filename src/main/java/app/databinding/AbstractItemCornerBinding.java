/*
 * Keeps typed references to a rounded image, a name label and a separator view of one item layout;
 * all three are set once in the constructor and stay final, while concrete subclasses add the
 * rebinding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.elrino.beauty_full.common.clothes.widget.RoundedCornerImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractItemCornerBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final RoundedCornerImageView cornerImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final View separatorView;

    public AbstractItemCornerBinding(DataBindingComponent bindingComponent, View root, RoundedCornerImageView cornerImage, AppCompatTextView nameText, View separatorView) {
        // Passing 0 tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.cornerImage = cornerImage;
        this.nameText = nameText;
        this.separatorView = separatorView;
    }
}
