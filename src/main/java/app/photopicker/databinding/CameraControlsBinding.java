/*
 * Holds the camera screen's review controls, which are the captured-image preview and the Back and
 * Done texts, for a caller that already has these views. The constructor takes them directly, and
 * the root it reports is the controls layout itself, so there is no inflate or lookup step.
 */
package app.photopicker.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the review controls of the camera screen: the captured image, Back and Done.
 */
public final class CameraControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final AppCompatImageView ivImagePreview;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtDone;

  public CameraControlsBinding(@NonNull ConstraintLayout controlsLayout,
      @NonNull AppCompatImageView ivImagePreview, @NonNull TextView txtBack, @NonNull TextView txtDone) {
    this.controlsLayout = controlsLayout;
    this.ivImagePreview = ivImagePreview;
    this.txtBack = txtBack;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return controlsLayout;
  }
}
