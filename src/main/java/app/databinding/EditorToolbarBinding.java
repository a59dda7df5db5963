/*
 * Holds final references to sixteen views of one inflated layout for subclasses: seven image
 * views, a Lottie loading animation, two recycler views, three text views and three plain views.
 * The constructor only stores them after the base setup, and none of them are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EditorToolbarBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The fields are public and final, so any class can read them, but each is set only once, in the
   * constructor below.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView saveButton;

  @NonNull
  public final AppCompatImageView redoButton;

  @NonNull
  public final AppCompatImageView undoButton;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final RecyclerView toolsRecyclerView;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View overlayView;

  /**
   * Argument order matters. The seven image views share a type, as do the two recycler views, the
   * three text views and the three plain views. A swap inside any of these groups still compiles
   * but stores the wrong view in a field.
   */
  public EditorToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      AppCompatImageView backButton, AppCompatImageView nextButton,
      AppCompatImageView shareButton, AppCompatImageView closeButton,
      AppCompatImageView saveButton, AppCompatImageView redoButton, AppCompatImageView undoButton,
      LottieAnimationView animationLoading, RecyclerView toolsRecyclerView,
      RecyclerView colorsRecyclerView, AppCompatTextView titleText, AppCompatTextView subTitleText,
      AppCompatTextView labelText, View viewDivider, View viewDivider1, View overlayView) {
    // Zero local fields, so the base tracks no observables.
    super(bindingComponent, root_, 0);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.redoButton = redoButton;
    this.undoButton = undoButton;
    this.animationLoading = animationLoading;
    this.toolsRecyclerView = toolsRecyclerView;
    this.colorsRecyclerView = colorsRecyclerView;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.labelText = labelText;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.overlayView = overlayView;
  }
}
