/*
 * View binding for a banner pager item: a LinearLayoutCompat root holding a ConstraintLayout, a
 * dots indicator and a ViewPager2. inflate builds the item layout and hands its root to bind. bind
 * looks up each required child by id and throws, naming the missing id's resource, as soon as one
 * lookup returns null.
 */
package app.ui.binding;

import com.elrino.facemagic.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {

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

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view takes no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params.
        // The view is added afterwards only when requested, and then parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_banner_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break reports exactly the first child not found.
        // If the content layout and indicator exist but the pager does not, id holds
        // R.id.view_pager when the block exits.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.page_indicator;
            DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast without a check, so binding a view whose root is not a
            // LinearLayoutCompat throws ClassCastException.
            return new PagerBinding((LinearLayoutCompat) rootView, contentLayout, pageIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
