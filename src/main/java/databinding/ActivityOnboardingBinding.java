/*
 * Binds layout activity_onboarding: bind finds dotsIndicator, llBtnNext, tvAction and viewPager in
 * that order and returns them with the ConstraintLayout root. inflate builds the tree and passes
 * it to bind, so any missing id surfaces as a NullPointerException naming it instead of as null
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elrino.facemagic.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding for layout activity_onboarding: the old onboarding's pager, its dots and the
 * footer with the action text.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The footer container at id llBtnNext, typed LinearLayout, so the layout must use that class or
   * a subclass there.
   */
  @NonNull
  public final LinearLayout llBtnNext;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull LinearLayout llBtnNext, @NonNull TextView tvAction, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.llBtnNext = llBtnNext;
    this.tvAction = tvAction;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent supplies layout params only; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so the error path after the block knows which view was absent.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      id = R.id.llBtnNext;
      LinearLayout llBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (llBtnNext == null) {
        break missingId;
      }
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }
      id = R.id.viewPager;
      // Last lookup; a pager of another class at this id throws ClassCastException rather than
      // reaching the null check.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, dotsIndicator, llBtnNext, tvAction, viewPager);
    }
    // Example: if dotsIndicator is missing, the very first check breaks out with id
    // R.id.dotsIndicator and the rest are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
