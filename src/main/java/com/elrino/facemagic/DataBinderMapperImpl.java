/*
 * Maps this module's data-binding layouts to the binding objects built for them. A layout resource
 * id is first turned into a case number from 1 to 21 through sparseLayoutIds. getDataBinder then
 * checks the root view's "layout/<name>_0" tag and gathers the tagged and id-mapped views with
 * ViewDataBinding.mapBindings. It builds the matching binding, clears the root tag, stores the
 * binding on the view under R.id.dataBinding and calls invalidateAll. getLayoutId does the reverse
 * lookup from tag string to layout id, while collectDependencies names two further mappers for
 * layouts outside these tables.
 */
package com.elrino.facemagic;

import app.ui.binding.ExpandedBindingImpl;
import app.ui.binding.ProfileBinding;
import app.ui.binding.BeforeAfterBinding;
import app.ui.binding.BeforeAfterBinding2;
import app.ui.binding.FragmentResultsBinding;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.FrameOnlyBinding;
import app.ui.binding.FrameSparseBinding;
import app.ui.binding.GridBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.LayoutBindingImpl;
import app.ui.binding.NineFieldBinding;
import bindings.LayoutPermissionRequiteBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.NativeAdShimmerBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.ResultsDetailBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.binding.ShimmerBinding2;
import app.ui.binding.ShimmerBindingImpl;
import app.ui.binding.ShimmerContainerBindingImpl;
import app.ui.binding.SingleFrameBinding;
import app.ui.binding.SingleImageBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.facemagic.ui.widget.BeforeAfterView;
import com.elrino.facemagic.ui.widget.RoundedCornerImageView;
import com.elrino.firstopen.pelletix.VslOnboardingNextButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import databinding.ViewDataBinding;

import text.TextHelper;

/**
 * The data-binding runtime calls this mapper by layout id or by tag string. All of its state is
 * held in the two static tables, which are filled once at class load and only read afterward, so
 * every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to the case label that getDataBinder switches on.
     * SparseIntArray.get returns 0 for an absent key, and no label is 0, so a result of 0 means
     * the layout is not handled here.
     */
    public static final SparseIntArray sparseLayoutIds;

    static {
        // The capacity of 21 matches the 21 entries below. The numbers 1 to 21 must stay equal to
        // the case labels in getDataBinder: a layout added here without its own case falls through
        // to default and yields null.
        SparseIntArray sparseIntArray = new SparseIntArray(21);
        sparseLayoutIds = sparseIntArray;
        // R.layout values are resource ids, not small indexes, which is why a sparse map is used
        // instead of an array. For example, the id of activity_splash maps to 6, which selects the
        // activity_splash branch.
        sparseIntArray.put(R.layout.activity_beauty, 1);
        sparseLayoutIds.put(R.layout.activity_clothes, 2);
        sparseLayoutIds.put(R.layout.activity_enhance, 3);
        sparseLayoutIds.put(R.layout.activity_language, 4);
        sparseLayoutIds.put(R.layout.activity_preview, 5);
        sparseLayoutIds.put(R.layout.activity_splash, 6);
        sparseLayoutIds.put(R.layout.activity_subscription, 7);
        sparseLayoutIds.put(R.layout.activity_tips_trick, 8);
        sparseLayoutIds.put(R.layout.dialog_action_in_result, 9);
        sparseLayoutIds.put(R.layout.dialog_permission_requite, 10);
        sparseLayoutIds.put(R.layout.fragment_enhance_generating, 11);
        sparseLayoutIds.put(R.layout.fragment_enhance_preview, 12);
        sparseLayoutIds.put(R.layout.fragment_enhance_result, 13);
        sparseLayoutIds.put(R.layout.fragment_native_full_screen, 14);
        sparseLayoutIds.put(R.layout.fragment_tips_and_trick1, 15);
        sparseLayoutIds.put(R.layout.fragment_tips_and_trick2, 16);
        sparseLayoutIds.put(R.layout.item_sub_package, 17);
        sparseLayoutIds.put(R.layout.layout_enhance_results, 18);
        sparseLayoutIds.put(R.layout.layout_item_sub_setting, 19);
        sparseLayoutIds.put(R.layout.layout_loading_native_large_2, 20);
        sparseLayoutIds.put(R.layout.layout_onboarding_no_ad, 21);
    }

    /** The layout tags ("layout/<name>_0") of the layouts above and their ids. */
    private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>(21);

    static {
        LAYOUT_IDS_BY_TAG.put("layout/activity_beauty_0", R.layout.activity_beauty);
        LAYOUT_IDS_BY_TAG.put("layout/activity_clothes_0", R.layout.activity_clothes);
        LAYOUT_IDS_BY_TAG.put("layout/activity_enhance_0", R.layout.activity_enhance);
        LAYOUT_IDS_BY_TAG.put("layout/activity_language_0", R.layout.activity_language);
        LAYOUT_IDS_BY_TAG.put("layout/activity_preview_0", R.layout.activity_preview);
        LAYOUT_IDS_BY_TAG.put("layout/activity_splash_0", R.layout.activity_splash);
        LAYOUT_IDS_BY_TAG.put("layout/activity_subscription_0", R.layout.activity_subscription);
        LAYOUT_IDS_BY_TAG.put("layout/activity_tips_trick_0", R.layout.activity_tips_trick);
        LAYOUT_IDS_BY_TAG.put("layout/dialog_action_in_result_0", R.layout.dialog_action_in_result);
        LAYOUT_IDS_BY_TAG.put("layout/dialog_permission_requite_0", R.layout.dialog_permission_requite);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_enhance_generating_0", R.layout.fragment_enhance_generating);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_enhance_preview_0", R.layout.fragment_enhance_preview);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_enhance_result_0", R.layout.fragment_enhance_result);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_native_full_screen_0", R.layout.fragment_native_full_screen);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_tips_and_trick1_0", R.layout.fragment_tips_and_trick1);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_tips_and_trick2_0", R.layout.fragment_tips_and_trick2);
        LAYOUT_IDS_BY_TAG.put("layout/item_sub_package_0", R.layout.item_sub_package);
        LAYOUT_IDS_BY_TAG.put("layout/layout_enhance_results_0", R.layout.layout_enhance_results);
        LAYOUT_IDS_BY_TAG.put("layout/layout_item_sub_setting_0", R.layout.layout_item_sub_setting);
        LAYOUT_IDS_BY_TAG.put("layout/layout_loading_native_large_2_0", R.layout.layout_loading_native_large_2);
        LAYOUT_IDS_BY_TAG.put("layout/layout_onboarding_no_ad_0", R.layout.layout_onboarding_no_ad);
    }

    /**
     * Resolves a root tag back to its layout id, for example "layout/activity_splash_0" to
     * R.layout.activity_splash.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is consulted, so a view without a tag is
        // treated like an unknown layout.
        if (tag == null) {
            return 0;
        }
        // Any tag missing from the table, including a tag with a different "_N" suffix, unboxes to
        // 0 instead of throwing.
        Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** These layouts declare no binding variables, so no BR id has a name here. */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Lists other mappers whose layouts should also be resolvable. The base-adapters mapper and
     * the beauty_full module mapper are returned, and the runtime consults them for layout ids
     * this class answers with null.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh list is built on each call, with capacity 2 for the two entries below. Callers
        // therefore never share or mutate a common list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.elrino.beauty_full.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Creates the binding for one inflated layout whose root is view and whose resource id is i.
     * It returns null when the layout is not in sparseLayoutIds. It throws RuntimeException when
     * the root has no tag, and IllegalArgumentException when the tag names a different layout
     * variant.
     */
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // Translates the resource id into a case label. A result of 0 for an unknown id is caught
        // by the check below, before the view is touched.
        int i2 = sparseLayoutIds.get(i);
        // Returning null here, before the tag is read, means an untagged view of a foreign layout
        // is not treated as an error and can be resolved by a dependency mapper.
        if (i2 <= 0) {
            return null;
        }
        // The plain tag on the inflated root carries "layout/<name>_0". It is read once and
        // compared by equals in each branch, so a differing string of the same layout still fails.
        Object tag = view.getTag();
        // A non-null tag is required for any known layout; the else branch at the end throws for a
        // null tag.
        if (tag != null) {
            switch (i2) {
                // In activity_enhance the root itself is the only bound view, so mapBindings is
                // asked for exactly one slot and the FrameLayout at index 0 is the root.
                case 3:
                    if ("layout/activity_enhance_0".equals(tag)) {
                        // The count passed to mapBindings sizes the returned array. It must exceed
                        // the largest index read afterward, here 0, or the read would run out of
                        // bounds.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
                        FrameOnlyBinding frameOnlyBinding = new FrameOnlyBinding(bindingComponent, view, (FrameLayout) bindings[0]);
                        // Setting the flags to -1 sets every bit, so the first execution after
                        // invalidateAll treats all bindings as changed.
                        frameOnlyBinding.dirtyFlags = -1;
                        // Clearing the root's plain tag removes the "layout/..._0" marker once
                        // mapping is done, so the binding is now found through the keyed
                        // R.id.dataBinding tag set next.
                        frameOnlyBinding.frameLayout.setTag(null);
                        // Storing the binding under the keyed tag lets later lookups on the same
                        // root return this object instead of building another. This must happen
                        // before invalidateAll, so the stored binding is the one that is then
                        // refreshed.
                        view.setTag(R.id.dataBinding, frameOnlyBinding);
                        // Schedules the first refresh of the newly built binding. The same order
                        // of flags, tag clearing, keyed tag and invalidateAll is repeated in the
                        // other branches.
                        frameOnlyBinding.invalidateAll();
                        return frameOnlyBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_enhance is invalid. Received: "));
                // The branches are not in numeric order, but only the label matters: 1 is
                // activity_beauty, as registered in the static block.
                case 1:
                    if ("layout/activity_beauty_0".equals(tag)) {
                        // ExpandedBindingImpl.viewIdMap tells mapBindings which child ids go to
                        // which slots. Eight slots are requested because indexes 0 to 7 are read
                        // below.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ExpandedBindingImpl.viewIdMap);
                        TextView textView = (TextView) bindings[3];
                        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[5];
                        RecyclerView recyclerView = (RecyclerView) bindings[7];
                        TextView textView2 = (TextView) bindings[2];
                        View view2 = (View) bindings[4];
                        View view3 = (View) bindings[6];
                        // Seven child views are passed to the constructor in its own parameter
                        // order, which differs from their slot order. For example, the TextView
                        // from slot 3 comes first and the one from slot 2 comes fifth.
                        ExpandedBindingImpl activityBeautyBinding = new ExpandedBindingImpl(bindingComponent, view, textView, appCompatImageView, appCompatImageView2, recyclerView, textView2, view2, view3);
                        activityBeautyBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, activityBeautyBinding);
                        activityBeautyBinding.invalidateAll();
                        return activityBeautyBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_beauty is invalid. Received: "));
                // activity_clothes is the largest layout here and uses 18 slots. Index 13 is read
                // inline in the constructor call, and index 0 is the root ConstraintLayout.
                case 2:
                    if ("layout/activity_clothes_0".equals(tag)) {
                        // The 18 must stay in step with ProfileBinding.viewIdMap. If the layout
                        // gains a bound view at index 18, the count must grow, or the read would
                        // go out of bounds.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 18, null, ProfileBinding.viewIdMap);
                        TextView textView3 = (TextView) bindings[3];
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[1];
                        ImageView imageView = (ImageView) bindings[6];
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[8];
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[15];
                        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[7];
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[10];
                        RecyclerView recyclerView2 = (RecyclerView) bindings[17];
                        RecyclerView recyclerView3 = (RecyclerView) bindings[14];
                        TextView textView4 = (TextView) bindings[2];
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[12];
                        TextView textView5 = (TextView) bindings[11];
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[16];
                        View view4 = (View) bindings[4];
                        View view5 = (View) bindings[9];
                        // Sixteen child views from slots 1 to 17 are passed in constructor order.
                        // Slot 0 is excluded here because it is the root, whose tag is cleared
                        // next.
                        ProfileBinding activityClothesBinding = new ProfileBinding(bindingComponent, view, textView3, appCompatImageView3, imageView, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatTextView, lottieAnimationView, recyclerView2, recyclerView3, textView4, appCompatTextView2, textView5, view4, view5, (View) bindings[13]);
                        activityClothesBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, activityClothesBinding);
                        activityClothesBinding.invalidateAll();
                        return activityClothesBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_clothes is invalid. Received: "));
                // activity_language contains a native-ad shimmer sub-layout at slot 2, which is
                // bound separately from the main binding.
                case 4:
                    if ("layout/activity_language_0".equals(tag)) {
                        // Eight slots are mapped, although only the FrameLayout and
                        // ShimmerFrameLayout reach the binding's constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ShimmerContainerBindingImpl.viewIdMap);
                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) bindings[5];
                        FrameLayout frameLayout = (FrameLayout) bindings[7];
                        RecyclerView recyclerView4 = (RecyclerView) bindings[6];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[1];
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
                        // The binding keeps only the ad container frame and the shimmer layout.
                        // The other cast views are read from the array and then not stored.
                        ShimmerContainerBindingImpl shimmerContainerBindingImpl = new ShimmerContainerBindingImpl(bindingComponent, view, frameLayout, shimmerFrameLayout);
                        shimmerContainerBindingImpl.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The include at slot 2 may be absent from the inflated tree. In that case
                        // NativeAdShimmerBinding.bind is skipped rather than given null.
                        Object obj2 = bindings[2];
                        if (obj2 != null) {
                            NativeAdShimmerBinding.bind((View) obj2);
                        }
                        // This is a second tag clear, on the shimmer layout from slot 1, because
                        // that view also carried a binding tag that must not outlive mapping.
                        shimmerContainerBindingImpl.shimmerLayout.setTag(null);
                        view.setTag(R.id.dataBinding, shimmerContainerBindingImpl);
                        shimmerContainerBindingImpl.invalidateAll();
                        return shimmerContainerBindingImpl;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_language is invalid. Received: "));
                // activity_preview passes its five child views straight from the array into the
                // constructor, in constructor order 1, 4, 5, 2, 3.
                case 5:
                    if ("layout/activity_preview_0".equals(tag)) {
                        // Six slots cover indexes 0 to 5 read below, with the root
                        // ConstraintLayout at index 0.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, RecyclerListBinding.viewIdMap);
                        RecyclerListBinding recyclerListBinding = new RecyclerListBinding(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (View) bindings[3]);
                        recyclerListBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, recyclerListBinding);
                        recyclerListBinding.invalidateAll();
                        return recyclerListBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_preview is invalid. Received: "));
                // activity_splash includes two sub-layouts: a shimmer placeholder at slot 2 and an
                // ad view at slot 3. The ad view must pass a required-children check before the
                // binding is built.
                case 6:
                    if ("layout/activity_splash_0".equals(tag)) {
                        // This branch uses ResultsDetailBinding.idMap, named differently from the
                        // viewIdMap used elsewhere, and requests nine slots for indexes 0 to 8.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ResultsDetailBinding.idMap);
                        FrameLayout frameLayout2 = (FrameLayout) bindings[8];
                        FrameLayout frameLayout3 = (FrameLayout) bindings[7];
                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) bindings[4];
                        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) bindings[6];
                        FrameLayout frameLayout4 = (FrameLayout) bindings[1];
                        // Slot 2 is optional in the same way as in activity_language. If present,
                        // its shimmer binding is created and not kept.
                        Object obj3 = bindings[2];
                        if (obj3 != null) {
                            NativeAdShimmerBinding.bind((View) obj3);
                        }
                        // The labelled block below tests the children in a fixed order and records
                        // the first one whose id lookup returns null. Leaving the block through
                        // break means every child was found.
                        Object obj4 = bindings[3];
                        // The included ad layout must contain all of its required child views
                        adViewCheck:
                        if (obj4 != null) {
                            View adView = (View) obj4;
                            int missingId;
                            // If both ad_attribution and ad_body are missing, only ad_attribution
                            // is reported, because the chain stops at the first gap.
                            if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_attribution) == null) {
                                missingId = R.id.ad_attribution;
                            } else if ((ImageView) ViewBindings.findChildViewById(adView, R.id.ad_advertiser) == null) {
                                missingId = R.id.ad_advertiser;
                            } else if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_body) == null) {
                                missingId = R.id.ad_body;
                            } else if ((AppCompatButton) ViewBindings.findChildViewById(adView, R.id.ad_call_to_action) == null) {
                                missingId = R.id.ad_call_to_action;
                            } else if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_headline) == null) {
                                missingId = R.id.ad_headline;
                            } else if ((CardView) ViewBindings.findChildViewById(adView, R.id.card_ad_media) == null) {
                                missingId = R.id.card_ad_media;
                            } else {
                                // This cast requires the ad view's root to be a
                                // ShimmerFrameLayout. It runs before text_ad is checked, so a
                                // different root type fails with ClassCastException even when
                                // text_ad exists.
                                ShimmerFrameLayout adShimmerLayout = (ShimmerFrameLayout) adView;
                                if ((TextView) ViewBindings.findChildViewById(adView, R.id.text_ad) != null) {
                                    break adViewCheck;
                                }
                                missingId = R.id.text_ad;
                            }
                            // The message holds the full resource name of the missing id, resolved
                            // through the view's Resources. The branch reaches this only when some
                            // child in the chain was absent.
                            throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
                        }
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
                        // The constructor takes the three frames from slots 8, 7 and 1. The lottie
                        // view and text view read above are not stored.
                        ResultsDetailBinding resultsDetailBinding = new ResultsDetailBinding(bindingComponent, view, frameLayout2, frameLayout3, frameLayout4);
                        resultsDetailBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The third frame, from slot 1, also had its tag cleared, in addition to
                        // the root.
                        resultsDetailBinding.thirdFrame.setTag(null);
                        view.setTag(R.id.dataBinding, resultsDetailBinding);
                        resultsDetailBinding.invalidateAll();
                        return resultsDetailBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_splash is invalid. Received: "));
                // activity_subscription maps 12 slots and reads eleven child views into locals.
                case 7:
                    if ("layout/activity_subscription_0".equals(tag)) {
                        // ListItemBinding.idMap drives which ids land in slots 1 to 11. The count
                        // of 12 must stay larger than the highest index read.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, ListItemBinding.idMap);
                        Button button = (Button) bindings[3];
                        ImageView imageView8 = (ImageView) bindings[9];
                        ImageView imageView9 = (ImageView) bindings[7];
                        ImageView imageView10 = (ImageView) bindings[5];
                        ImageView imageView11 = (ImageView) bindings[1];
                        RecyclerView recyclerView5 = (RecyclerView) bindings[4];
                        TextView textView6 = (TextView) bindings[10];
                        TextView textView7 = (TextView) bindings[8];
                        TextView textView8 = (TextView) bindings[6];
                        TextView textView9 = (TextView) bindings[2];
                        TextView textView10 = (TextView) bindings[11];
                        // The binding is built from the root, the value 0 and the component only.
                        // The child views cast above are not handed to it in this branch.
                        ListItemBinding listItemBinding = new ListItemBinding(view, 0, bindingComponent);
                        listItemBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, listItemBinding);
                        listItemBinding.invalidateAll();
                        return listItemBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_subscription is invalid. Received: "));
                // activity_tips_trick is a root FrameLayout with a ViewPager2 in slot 1.
                case 8:
                    if ("layout/activity_tips_trick_0".equals(tag)) {
                        // Two slots are enough, because only index 0 (the root) and index 1 are
                        // read.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, SingleFrameBinding.viewIdMap);
                        FrameLayout frameLayout5 = (FrameLayout) bindings[0];
                        ViewPager2 viewPager = (ViewPager2) bindings[1];
                        SingleFrameBinding singleFrameBinding = new SingleFrameBinding(bindingComponent, view, frameLayout5);
                        singleFrameBinding.dirtyFlags = -1;
                        singleFrameBinding.frameLayout.setTag(null);
                        view.setTag(R.id.dataBinding, singleFrameBinding);
                        singleFrameBinding.invalidateAll();
                        return singleFrameBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for activity_tips_trick is invalid. Received: "));
                // dialog_action_in_result is the only layout here whose root, at slot 0, is a
                // CardView. That is why the tag clear below casts to CardView instead of
                // ConstraintLayout.
                case 9:
                    if ("layout/dialog_action_in_result_0".equals(tag)) {
                        // Ten slots are mapped. The ConstraintLayout in slot 2 is read but not
                        // passed to the constructor, which takes eight child views.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, NineFieldBinding.idMap);
                        AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[1];
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[6];
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[2];
                        FrameLayout frameLayout6 = (FrameLayout) bindings[9];
                        AppCompatImageView appCompatImageView10 = (AppCompatImageView) bindings[7];
                        TextView textView11 = (TextView) bindings[4];
                        TextView textView12 = (TextView) bindings[5];
                        TextView textView13 = (TextView) bindings[8];
                        TextView textView14 = (TextView) bindings[3];
                        NineFieldBinding actionInResultBinding = new NineFieldBinding(bindingComponent, view, appCompatImageView9, constraintLayout2, frameLayout6, appCompatImageView10, textView11, textView12, textView13, textView14);
                        actionInResultBinding.dirtyFlags = -1;
                        ((CardView) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, actionInResultBinding);
                        actionInResultBinding.invalidateAll();
                        return actionInResultBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for dialog_action_in_result is invalid. Received: "));
                // dialog_permission_requite's binding class comes from the bindings package,
                // unlike the app.ui.binding classes used by the other branches.
                case 10:
                    if ("layout/dialog_permission_requite_0".equals(tag)) {
                        // Seven slots are mapped. The six child views go to the constructor in
                        // order 6, 5, 1, 2, 4, 3.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, LayoutPermissionRequiteBinding.viewIdMap);
                        LayoutPermissionRequiteBinding permissionBinding = new LayoutPermissionRequiteBinding(bindingComponent, view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
                        permissionBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, permissionBinding);
                        permissionBinding.invalidateAll();
                        return permissionBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for dialog_permission_requite is invalid. Received: "));
                // fragment_enhance_generating holds a lottie view at slot 1 next to the root.
                case 11:
                    if ("layout/fragment_enhance_generating_0".equals(tag)) {
                        // Two slots are requested for indexes 0 and 1.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, SingleImageBinding.idMap);
                        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) bindings[1];
                        SingleImageBinding singleImageBinding = new SingleImageBinding(view, 0, bindingComponent);
                        singleImageBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, singleImageBinding);
                        singleImageBinding.invalidateAll();
                        return singleImageBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for fragment_enhance_generating is invalid. Received: "));
                // fragment_enhance_preview maps ten slots. Only the View from slot 2 is passed to
                // GridBinding.
                case 12:
                    if ("layout/fragment_enhance_preview_0".equals(tag)) {
                        // GridBinding.viewIdMap must list the ids at slots 1 to 9 for the casts
                        // below to match their types.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, GridBinding.viewIdMap);
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[7];
                        AppCompatImageView appCompatImageView11 = (AppCompatImageView) bindings[5];
                        AppCompatImageView appCompatImageView12 = (AppCompatImageView) bindings[1];
                        AppCompatImageView appCompatImageView13 = (AppCompatImageView) bindings[3];
                        AppCompatImageView appCompatImageView14 = (AppCompatImageView) bindings[8];
                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[9];
                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[6];
                        View view7 = (View) bindings[2];
                        GridBinding gridBinding = new GridBinding(bindingComponent, view, view7);
                        gridBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, gridBinding);
                        gridBinding.invalidateAll();
                        return gridBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for fragment_enhance_preview is invalid. Received: "));
                // fragment_enhance_result is the only layout here that passes an includes table.
                // Slot 1 is a plain include, checked and wrapped by hand, while slot 2 is a
                // data-bound include that mapBindings builds itself.
                case 13:
                    if ("layout/fragment_enhance_result_0".equals(tag)) {
                        // Passing FragmentResultsBinding.INCLUDES lets mapBindings inflate-bind
                        // the included data-binding layout into slot 2. Four slots cover indexes 0
                        // to 3.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, FragmentResultsBinding.INCLUDES, FragmentResultsBinding.VIEWS_WITH_IDS);
                        FrameLayout frameLayout7 = (FrameLayout) bindings[3];
                        Object obj5 = bindings[1];
                        ImageTextBinding imageTextBinding;
                        // The included layout must contain all of its required child views
                        imageTextCheck:
                        {
                            // A missing include at slot 1 is allowed and leads to a null
                            // ImageTextBinding. A present include must contain all five children
                            // checked below.
                            if (obj5 != null) {
                                View includedView = (View) obj5;
                                int missingId;
                                // The first image view is kept in a local because, once all checks
                                // pass, it is one of the three values handed to ImageTextBinding.
                                AppCompatImageView includedImageView = (AppCompatImageView) ViewBindings.findChildViewById(includedView, R.id.fragment_enhance_preview_image_1);
                                if (includedImageView == null) {
                                    missingId = R.id.fragment_enhance_preview_image_1;
                                } else if ((AppCompatImageView) ViewBindings.findChildViewById(includedView, R.id.ltv_loading) == null) {
                                    missingId = R.id.ltv_loading;
                                } else if ((TextView) ViewBindings.findChildViewById(includedView, R.id.tv_content) == null) {
                                    missingId = R.id.tv_content;
                                } else if ((TextView) ViewBindings.findChildViewById(includedView, R.id.title_view) == null) {
                                    missingId = R.id.title_view;
                                } else {
                                    // The label is checked last and also kept. ImageTextBinding is
                                    // built only when all five lookups have succeeded.
                                    TextView includedTextView = (TextView) ViewBindings.findChildViewById(includedView, R.id.text_result_label);
                                    if (includedTextView != null) {
                                        imageTextBinding = new ImageTextBinding((ConstraintLayout) includedView, includedImageView, includedTextView);
                                        break imageTextCheck;
                                    }
                                    missingId = R.id.text_result_label;
                                }
                                // As in the ad checks, only the first missing id in check order is
                                // named, for example title_view when both title_view and
                                // text_result_label are absent.
                                throw new NullPointerException("Missing required view with ID: ".concat(includedView.getResources().getResourceName(missingId)));
                            }
                            // This line is reached only when slot 1 was null. A present but
                            // incomplete include throws above instead.
                            imageTextBinding = null;
                        }
                        // Slot 2 is cast to BeforeAfterBinding, which is a binding object, not a
                        // view, because the includes table made mapBindings create it.
                        FragmentResultsBinding fragmentResultsBinding = new FragmentResultsBinding(bindingComponent, view, frameLayout7, imageTextBinding, (BeforeAfterBinding) bindings[2]);
                        // This binding exposes mDirtyFlags rather than dirtyFlags, but the -1
                        // value has the same all-bits-set meaning.
                        fragmentResultsBinding.mDirtyFlags = -1;
                        // The included binding is attached as a contained binding, so the parent's
                        // lifecycle and execution reach it too. A null include is skipped.
                        androidx.databinding.ViewDataBinding includedBinding = fragmentResultsBinding.includedBinding;
                        if (includedBinding != null) {
                            fragmentResultsBinding.setContainedBinding(includedBinding);
                        }
                        ((LinearLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, fragmentResultsBinding);
                        fragmentResultsBinding.invalidateAll();
                        return fragmentResultsBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for fragment_enhance_result is invalid. Received: "));
                // fragment_native_full_screen is built by handing the root to the
                // ShimmerBindingImpl constructor. No mapping, tag clearing or keyed tag happens in
                // this branch itself.
                case 14:
                    if ("layout/fragment_native_full_screen_0".equals(tag)) {
                        // This branch returns without calling invalidateAll or setting
                        // R.id.dataBinding here, unlike the others.
                        return new ShimmerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for fragment_native_full_screen is invalid. Received: "));
                // fragment_tips_and_trick1 and fragment_tips_and_trick2 follow the same shape:
                // eight slots, a shimmer include at slot 2, and a FrameLayout at slot 1 kept by
                // the binding.
                case 15:
                    if ("layout/fragment_tips_and_trick1_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, FrameBindingImpl.viewIdMap);
                        Button button = (Button) bindings[7];
                        ImageView imageView2 = (ImageView) bindings[3];
                        ImageView imageView3 = (ImageView) bindings[6];
                        ImageView imageView4 = (ImageView) bindings[5];
                        // The include at slot 2 is bound through ShimmerBinding2 only when
                        // present, and the result is not stored.
                        Object obj6 = bindings[2];
                        if (obj6 != null) {
                            ShimmerBinding2.bind((View) obj6);
                        }
                        FrameLayout frameLayout8 = (FrameLayout) bindings[1];
                        TextView textView15 = (TextView) bindings[4];
                        FrameBindingImpl frameTrickAndTips1Binding = new FrameBindingImpl(bindingComponent, view, frameLayout8);
                        frameTrickAndTips1Binding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // This clears the kept frame's tag in addition to the root's, as in the
                        // activity_language and activity_splash branches.
                        frameTrickAndTips1Binding.frameRoot.setTag(null);
                        view.setTag(R.id.dataBinding, frameTrickAndTips1Binding);
                        frameTrickAndTips1Binding.invalidateAll();
                        return frameTrickAndTips1Binding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for fragment_tips_and_trick1 is invalid. Received: "));
                // This branch mirrors fragment_tips_and_trick1 but uses FrameSparseBinding and its
                // own viewIdMap, so the two layouts can diverge in id placement.
                case 16:
                    if ("layout/fragment_tips_and_trick2_0".equals(tag)) {
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, FrameSparseBinding.viewIdMap);
                        Button button2 = (Button) bindings[7];
                        ImageView imageView5 = (ImageView) bindings[3];
                        ImageView imageView6 = (ImageView) bindings[6];
                        ImageView imageView7 = (ImageView) bindings[5];
                        // Like slot 2 in the trick1 branch, this include is optional and bound
                        // without being kept.
                        Object obj8 = bindings[2];
                        if (obj8 != null) {
                            ShimmerBinding2.bind((View) obj8);
                        }
                        FrameLayout frameLayout9 = (FrameLayout) bindings[1];
                        TextView textView16 = (TextView) bindings[4];
                        FrameSparseBinding frameTricksAndTipsFragment2Binding = new FrameSparseBinding(bindingComponent, view, frameLayout9);
                        frameTricksAndTipsFragment2Binding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        frameTricksAndTipsFragment2Binding.frameLayout.setTag(null);
                        view.setTag(R.id.dataBinding, frameTricksAndTipsFragment2Binding);
                        frameTricksAndTipsFragment2Binding.invalidateAll();
                        return frameTricksAndTipsFragment2Binding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for fragment_tips_and_trick2 is invalid. Received: "));
                // item_sub_package maps nine slots, including a ConstraintLayout Group at slot 8.
                case 17:
                    if ("layout/item_sub_package_0".equals(tag)) {
                        // Nine slots cover the highest index read, 8.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, MainBindingImpl.viewIdMap);
                        Group group = (Group) bindings[8];
                        ImageView imageView12 = (ImageView) bindings[1];
                        ImageView imageView13 = (ImageView) bindings[7];
                        ImageView imageView14 = (ImageView) bindings[2];
                        TextView textView17 = (TextView) bindings[4];
                        TextView textView18 = (TextView) bindings[5];
                        TextView textView19 = (TextView) bindings[3];
                        TextView textView20 = (TextView) bindings[6];
                        // As with ListItemBinding, the binding is built from the root, 0 and the
                        // component. The cast child views are not passed in this branch.
                        MainBindingImpl itemSubPackageBinding = new MainBindingImpl(view, 0, bindingComponent);
                        itemSubPackageBinding.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, itemSubPackageBinding);
                        itemSubPackageBinding.invalidateAll();
                        return itemSubPackageBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for item_sub_package is invalid. Received: "));
                // layout_enhance_results passes six child views, including the custom
                // BeforeAfterView from slot 4.
                case 18:
                    if ("layout/layout_enhance_results_0".equals(tag)) {
                        // Seven slots are requested, with indexes 1 to 6 passed in constructor
                        // order 4, 6, 1, 5, 2, 3.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, BeforeAfterBinding2.idMap);
                        BeforeAfterBinding2 beforeAfterBinding2 = new BeforeAfterBinding2(bindingComponent, view, (BeforeAfterView) bindings[4], (TextView) bindings[6], (AppCompatImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2], (View) bindings[3]);
                        beforeAfterBinding2.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, beforeAfterBinding2);
                        beforeAfterBinding2.invalidateAll();
                        return beforeAfterBinding2;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for layout_enhance_results is invalid. Received: "));
                // layout_item_sub_setting reads five child views. Four of them reach the
                // constructor; the LinearLayoutCompat from slot 1 is not kept.
                case 19:
                    if ("layout/layout_item_sub_setting_0".equals(tag)) {
                        // Six slots cover indexes 0 to 5.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ImageTextBindingImpl.viewIdMap);
                        AppCompatImageView appCompatImageView15 = (AppCompatImageView) bindings[4];
                        AppCompatImageView appCompatImageView16 = (AppCompatImageView) bindings[2];
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[1];
                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[5];
                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[3];
                        ImageTextBindingImpl imageTextBindingImpl = new ImageTextBindingImpl(bindingComponent, view, appCompatImageView15, appCompatImageView16, appCompatTextView8, appCompatTextView9);
                        imageTextBindingImpl.dirtyFlags = -1;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, imageTextBindingImpl);
                        imageTextBindingImpl.invalidateAll();
                        return imageTextBindingImpl;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for layout_item_sub_setting is invalid. Received: "));
                // In layout_loading_native_large_2 the root at slot 0 is itself the
                // ShimmerFrameLayout, so clearing shimmerLayout's tag clears the root tag.
                case 20:
                    if ("layout/layout_loading_native_large_2_0".equals(tag)) {
                        // Five slots are mapped for indexes 0 to 4.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ShimmerBinding.viewIdMap);
                        ImageView imageView15 = (ImageView) bindings[2];
                        TextView textView21 = (TextView) bindings[4];
                        TextView textView22 = (TextView) bindings[3];
                        LinearLayout linearLayout = (LinearLayout) bindings[1];
                        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) bindings[0];
                        ShimmerBinding shimmerBinding = new ShimmerBinding(bindingComponent, view, shimmerFrameLayout2);
                        shimmerBinding.dirtyFlags = -1;
                        // No separate root cast is needed because shimmerLayout is the root.
                        shimmerBinding.shimmerLayout.setTag(null);
                        view.setTag(R.id.dataBinding, shimmerBinding);
                        shimmerBinding.invalidateAll();
                        return shimmerBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for layout_loading_native_large_2 is invalid. Received: "));
                // layout_onboarding_no_ad keeps the root ConstraintLayout from slot 0 as
                // rootLayout, along with a frame and a view. It also checks a native ad include at
                // slot 2.
                case 21:
                    if ("layout/layout_onboarding_no_ad_0".equals(tag)) {
                        // Seven slots are mapped. The next button from slot 6 is read but not
                        // given to the binding.
                        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, LayoutBindingImpl.viewIdMap);
                        VslOnboardingNextButton nextButton = (VslOnboardingNextButton) bindings[6];
                        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[0];
                        FrameLayout frameLayout10 = (FrameLayout) bindings[1];
                        RoundedCornerImageView roundedCornerImageView = (RoundedCornerImageView) bindings[4];
                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) bindings[3];
                        View view8 = (View) bindings[5];
                        // The constructor receives the root itself (slot 0), the frame from slot 1
                        // and the view from slot 5.
                        LayoutBindingImpl onboardingNoAdBinding = new LayoutBindingImpl(bindingComponent, view, constraintLayout6, frameLayout10, view8);
                        onboardingNoAdBinding.dirtyFlags = -1;
                        // Here the tags are cleared before the ad check, so a failing check leaves
                        // the root and layout without their tags.
                        onboardingNoAdBinding.rootLayout.setTag(null);
                        onboardingNoAdBinding.layout.setTag(null);
                        // Slot 2 may be null, in which case the ad check is skipped and the
                        // binding is stored and returned.
                        Object obj10 = bindings[2];
                        // The included native ad layout must contain all of its required child views
                        adViewCheck:
                        if (obj10 != null) {
                            View adView = (View) obj10;
                            int missingId;
                            // This chain checks five children in the order call-to-action,
                            // headline, media, container and label, and reports the first one
                            // missing.
                            if ((AppCompatButton) ViewBindings.findChildViewById(adView, R.id.ad_call_to_action) == null) {
                                missingId = R.id.ad_call_to_action;
                            } else if ((TextView) ViewBindings.findChildViewById(adView, R.id.ad_headline) == null) {
                                missingId = R.id.ad_headline;
                            } else if ((MediaView) ViewBindings.findChildViewById(adView, R.id.ad_media) == null) {
                                missingId = R.id.ad_media;
                            } else if ((LinearLayoutCompat) ViewBindings.findChildViewById(adView, R.id.ll_ad_container) == null) {
                                missingId = R.id.ll_ad_container;
                            } else if ((TextView) ViewBindings.findChildViewById(adView, R.id.tv_ad_label) == null) {
                                missingId = R.id.tv_ad_label;
                            } else {
                                // After all five children are found, this cast requires the
                                // include's root to be a NativeAdView, or a ClassCastException is
                                // thrown.
                                NativeAdView nativeAdView = (NativeAdView) adView;
                                break adViewCheck;
                            }
                            // This is reached only from the five missing-child branches; the
                            // resource name of the first missing id is appended.
                            throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(missingId)));
                        }
                        // The binding is stored and refreshed only after the ad check passes or is
                        // skipped.
                        view.setTag(R.id.dataBinding, onboardingNoAdBinding);
                        onboardingNoAdBinding.invalidateAll();
                        return onboardingNoAdBinding;
                    }
                    throw new IllegalArgumentException(TextHelper.prefixed(tag, "The tag for layout_onboarding_no_ad is invalid. Received: "));
                // Labels 1 to 21 each have a case, so this is reached only if sparseLayoutIds
                // gains a number without a branch. The method then returns null.
                default:
                    break;
            }
        } else {
            // A known layout whose root has no plain tag cannot be matched to a variant, so this
            // fails instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        // This is reached only through the default label.
        return null;
    }

    /**
     * Handles layouts inflated into several root views, such as merge layouts. It returns null for
     * an empty array, an unknown layout, or a first view that carries a tag.
     */
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // The checks run in order, so an empty array returns before viewArr[0] is read, and an
        // unknown layout returns before any tag is inspected.
        if (viewArr.length == 0 || sparseLayoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // This is reached only when the array is non-empty, the layout is known, and the first
        // view has no tag.
        throw new RuntimeException("view must have a tag");
    }
}
