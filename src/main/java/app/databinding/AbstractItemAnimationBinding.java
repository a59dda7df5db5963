package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import bindingcore.BindingBase;
import bindingcore.BindingComponent;

/**
 * Holds two final view references set once in the constructor.
 */
public abstract class AbstractItemAnimationBinding extends BindingBase {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView messageText;

    public AbstractItemAnimationBinding(BindingComponent bindingComponent, View root, LottieAnimationView animationView, TextView messageText) {
        super(root, 0, bindingComponent);
        this.animationView = animationView;
        this.messageText = messageText;
    }
}
