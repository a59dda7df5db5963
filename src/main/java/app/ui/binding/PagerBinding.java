package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.ui.binding.helper.BindingContract;

/**
 * Pairs a ViewPager2 with a DotsIndicator under a LinearLayoutCompat root. Nothing here attaches
 * the indicator to the pager.
 */
public final class PagerBinding implements BindingContract {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DotsIndicator pageIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding(@NonNull LinearLayoutCompat rootLayout,
                        @NonNull ConstraintLayout contentLayout,
                        @NonNull DotsIndicator pageIndicator,
                        @NonNull ViewPager2 viewPager) {
        // Assigned in parameter order. Callers must pass contentLayout before pageIndicator and
        // viewPager.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
