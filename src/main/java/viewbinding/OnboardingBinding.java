package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingContract;

/**
 * Holds the views of one onboarding layout; all seven are required non-null.
 */
public final class OnboardingBinding implements BindingContract {
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order differs from field order: root, background, next button, logo, list, title,
     * body; both image views share a type, so swaps still compile.
     */
    public OnboardingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageView appCompatImageView2, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.backgroundImage = appCompatImageView;
        this.nextButton = appCompatButton;
        this.logoImage = appCompatImageView2;
        this.itemList = recyclerView;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The ConstraintLayout is the root.
        return this.rootLayout;
    }
}
