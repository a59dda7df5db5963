/*
 * Holds direct references to an animation view and a message text view inside one inflated layout,
 * so callers reach both without lookups; subclasses supply the binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AbstractItemAnimationBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageText;

    public AbstractItemAnimationBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView, TextView messageText) {
        // The count of 0 means no observable values are tracked, so no field-change callbacks are
        // registered for this binding.
        super(bindingComponent, root, 0);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
