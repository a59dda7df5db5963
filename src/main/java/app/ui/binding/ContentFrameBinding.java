/*
 * Abstract ViewDataBinding base that stores one FrameLayout from its constructor and tells the
 * superclass there are zero observed fields to track.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ContentFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public ContentFrameBinding(DataBindingComponent bindingComponent, View view,
      FrameLayout frameLayout) {
    super(bindingComponent, view, 0);
    this.frameLayout = frameLayout;
  }
}
