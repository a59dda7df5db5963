/*
 * Holds a start and an end image from one layout, and can inflate that layout itself through the
 * data binding helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TwoImageBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    public TwoImageBinding(DataBindingComponent bindingComponent, View view, ImageView startIcon, ImageView endIcon) {
        // No local field slots are reserved.
        super(bindingComponent, view, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

  /** Inflates vsl_fitting_tutorial_item through the data-binding mapper (the generated inflate). */
  public static TwoImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so any binding adapters registered there
    // apply; attachToRoot decides whether the inflated view is added to root.
    return inflateInternal(inflater, com.elrino.beauty_full.R.layout.vsl_fitting_tutorial_item, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
