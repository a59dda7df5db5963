/*
 * Gives the camera screen typed access to its views through fields instead of id lookups. Every
 * field is final and set once in the constructor, so one binding stays tied to one view tree.
 * getRoot returns the top frame that holds the others.
 */
package app.photopicker.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout camera_fragment: preview, capture and switch-lens buttons, cancel and the
 * review controls.
 */
public final class CameraFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ImageButton btnSwitchLen;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final FrameLayout cameraContainer;

  /**
   * Held as a binding, not a view, so the controls' own views are reached through that binding.
   */
  @NonNull
  public final CameraControlsBinding controls;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Public, so any caller that has already found the views can build it. The NonNull marks are
   * annotations only; the constructor just stores the references.
   */
  public CameraFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnCapture,
      @NonNull ImageButton btnSwitchLen, @NonNull ConstraintLayout buttonsLayout,
      @NonNull FrameLayout cameraContainer, @NonNull CameraControlsBinding controls,
      @NonNull TextView tvCancel, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnSwitchLen = btnSwitchLen;
    this.buttonsLayout = buttonsLayout;
    this.cameraContainer = cameraContainer;
    this.controls = controls;
    this.tvCancel = tvCancel;
    this.viewFinder = viewFinder;
  }

  /**
   * The FrameLayout return type lets callers use frame methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
