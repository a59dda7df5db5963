package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import databinding.BindingBase;
import databinding.BindingComponent;

/**
 * Abstract binding that only keeps the FrameLayout passed in by subclasses.
 */
public abstract class BaseFrameBinding extends BindingBase {
  @NonNull
  public final FrameLayout frameLayout;

  public BaseFrameBinding(BindingComponent bindingComponent, View view,
      FrameLayout frameLayout) {
    super(view, 0, bindingComponent);
    this.frameLayout = frameLayout;
  }
}
