/*
 * Keeps three FrameLayout children of one root for subclasses, with no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class FrameTripleBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * The third and fourth view arguments become secondFrame and thirdFrame, so callers must pass
     * the frames in that order.
     */
    public FrameTripleBinding(DataBindingComponent component, View rootView, FrameLayout firstFrame, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(component, rootView, 0);
        this.firstFrame = firstFrame;
        this.secondFrame = frameLayout;
        this.thirdFrame = frameLayout2;
    }
}
