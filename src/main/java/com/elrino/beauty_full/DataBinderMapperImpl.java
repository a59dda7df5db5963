/*
 * Turns a layout resource id plus its inflated root view into a binding object, and turns a root
 * tag string back into a layout id, for 35 layouts. Two static tables drive this.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant from 1 to 35, and the
 * nested lookup class maps each "layout/<name>_0" tag to its R.layout id. The single-view
 * getDataBinder switches on the local constant, checks the root's tag and fetches the child views
 * through ViewDataBinding.mapBindings. It then builds the binding, raises its flags, clears the
 * root's tag, stores the binding on the root and invalidates it. collectDependencies adds one
 * further mapper from the base-adapters package.
 */
package com.elrino.beauty_full;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elrino.beauty_full.common.clothes.widget.RoundedCornerImageView;
import com.elrino.beauty_full.common.expand.internal.ui.widgets.ExpandView;
import com.elrino.beauty_full.common.expand.internal.ui.widgets.VslTorveTixQBImageView;
import com.elrino.beauty_full.common.fitting.ui.view.tabtrip.SmartTabLayout;
import com.elrino.beauty_full.common.removeobject.internal.ui.widgets.EraseView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MainScreenBinding;
import app.databinding.ListItemBinding;
import app.databinding.ItemRowBinding;
import app.databinding.DialogBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.SmallCardBinding;
import app.databinding.FormScreenBinding;
import app.databinding.ClothesItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ItemRoundedPhotoBinding;
import app.databinding.FragmentCollageBinding;
import app.databinding.FragmentEditorBinding;
import app.databinding.ItemFilterBinding;
import app.databinding.AbstractItemListBinding;
import app.databinding.ItemIconLabelBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.ItemBadgeBinding;
import app.databinding.ItemRecyclerBinding;
import app.databinding.FragmentToolbarBinding;
import app.databinding.ImageTextPanelBinding;
import app.databinding.FittingPanelBinding;
import app.databinding.CropRatioBinding;
import app.databinding.PreviewItemBinding;
import app.databinding.ColorPanelBinding;
import app.databinding.RemoveObjectBinding;
import app.databinding.TabPagerBinding;
import app.databinding.ExpandLayoutBinding;
import app.databinding.StatusBinding;
import app.databinding.ScreenLayoutBinding;
import app.databinding.LottieBinding;
import app.databinding.RemoveObjectLayoutBinding;
import app.databinding.ItemLayoutBinding;
import app.databinding.LottieItemBinding;
import app.databinding.ButtonBaseBinding;
import app.databinding.LottieFrameBinding;
import app.databinding.LottieTextBinding;
import app.databinding.EditBarContentBinding;

/**
 * The class has no instance fields. Every lookup reads static tables that are filled once during
 * class initialisation, and no method here writes to them afterwards, so one instance can serve
 * any number of calls for any of the 35 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 35 with no gaps or repeats, and they must stay above zero.
   * SparseIntArray.get returns 0 for a missing key, and both getDataBinder overloads read 0 as
   * "not one of these layouts". Adding a layout means adding a constant here, a put in the static
   * block, a switch case with its tag literal, and a key in the nested tag lookup.
   */
  private static final int LAYOUT_VSLBEAUTIFULLAYOUTITEMSTYLESCLOTHES = 1;

  private static final int LAYOUT_VSLBEAUTIFULLAYOUTITEMTOOLSCLOTHES = 2;

  private static final int LAYOUT_VSLBEAUTYACTIVITYEDITCLOTHES = 3;

  private static final int LAYOUT_VSLBEAUTYACTIVITYVSLCLOTHES = 4;

  private static final int LAYOUT_VSLBEAUTYFULLDIALOGACTIONINRESULT = 5;

  private static final int LAYOUT_VSLCLOTHESDIALOGACTION = 6;

  private static final int LAYOUT_VSLENHANCEACTIVITYENHANCEIMAGEPREVIEW = 7;

  private static final int LAYOUT_VSLENHANCEDIALOGACTIONINRESULT = 8;

  private static final int LAYOUT_VSLENHANCELAYOUTDIALOGSAVINGIMAGE = 9;

  private static final int LAYOUT_VSLEXPANDACTIVITYPHOTOEXPANDGENERATING = 10;

  private static final int LAYOUT_VSLEXPANDACTIVITYPHOTOEXPANDPREVIEW = 11;

  private static final int LAYOUT_VSLEXPANDACTIVITYRESULTPHOTOPHOTOEXPAND = 12;

  private static final int LAYOUT_VSLEXPANDDIALOGACTIONINRESULT = 13;

  private static final int LAYOUT_VSLEXPANDDIALOGPROMPT = 14;

  private static final int LAYOUT_VSLEXPANDITEMRATIOEXPAND = 15;

  private static final int LAYOUT_VSLEXPANDLAYOUTDIALOGGENERATINGPHOTO = 16;

  private static final int LAYOUT_VSLEXPANDLAYOUTDIALOGSAVINGIMAGE = 17;

  private static final int LAYOUT_VSLEXPANDLAYOUTPHOTOEXPANDEDPREVIEWRATIO = 18;

  private static final int LAYOUT_VSLFITTINGACTIVITYCOLLECTION = 19;

  private static final int LAYOUT_VSLFITTINGACTIVITYEDIT = 20;

  private static final int LAYOUT_VSLFITTINGACTIVITYGENERATION = 21;

  private static final int LAYOUT_VSLFITTINGDIALOGACTION = 22;

  private static final int LAYOUT_VSLFITTINGITEMCOLLECTION = 23;

  private static final int LAYOUT_VSLFITTINGITEMSTYLE = 24;

  private static final int LAYOUT_VSLFITTINGITEMSTYLESFITTING = 25;

  private static final int LAYOUT_VSLFITTINGTUTORIALITEM = 26;

  private static final int LAYOUT_VSLFITTINGUPLOADTUTORIALACTIVITY = 27;

  private static final int LAYOUT_VSLREMOVEOBJECTACTIVITYERASE = 28;

  private static final int LAYOUT_VSLREMOVEOBJECTBOTTOMSHEETPREVIEWREMOVEOBJECT = 29;

  private static final int LAYOUT_VSLREMOVEOBJECTDIALOGACTIONINRESULT = 30;

  private static final int LAYOUT_VSLREMOVEOBJECTITEMOBJECTDETECTED = 31;

  private static final int LAYOUT_VSLREMOVEOBJECTLAYOUTDIALOGSAVINGIMAGE = 32;

  private static final int LAYOUT_VSLREMOVEOBJECTLAYOUTDIALOGSAVINGIMAGETRANSPARENT = 33;

  private static final int LAYOUT_VSLREMOVEOBJECTLAYOUTLOADFAILEDSEGMENTOBJ = 34;

  /**
   * 35 is the highest local id and equals the initial capacity given to both lookup tables. One
   * more entry would only make a table grow; it would not make it fail.
   */
  private static final int LAYOUT_VSLREMOVEOBJECTLAYOUTREMOVEOBJNOTDETECTOBJ = 35;

  /**
   * Keys are R.layout resource ids and values are the local constants above. For example,
   * get(R.layout.vsl_fitting_item_style) yields 24, which selects the LAYOUT_VSLFITTINGITEMSTYLE
   * case. The capacity of 35 matches the number of puts, so filling the table needs no growth of
   * its backing arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // This runs once, when the class is initialised, before any getDataBinder call can read the
    // table. SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
    // these puts does not matter. A repeated resource id would overwrite the earlier value instead
    // of adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_beautiful_layout_item_styles_clothes, LAYOUT_VSLBEAUTIFULLAYOUTITEMSTYLESCLOTHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_beautiful_layout_item_tools_clothes, LAYOUT_VSLBEAUTIFULLAYOUTITEMTOOLSCLOTHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_beauty_activity_edit_clothes, LAYOUT_VSLBEAUTYACTIVITYEDITCLOTHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_beauty_activity_vsl_clothes, LAYOUT_VSLBEAUTYACTIVITYVSLCLOTHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_beauty_full_dialog_action_in_result, LAYOUT_VSLBEAUTYFULLDIALOGACTIONINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_clothes_dialog_action, LAYOUT_VSLCLOTHESDIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_enhance_activity_enhance_image_preview, LAYOUT_VSLENHANCEACTIVITYENHANCEIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_enhance_dialog_action_in_result, LAYOUT_VSLENHANCEDIALOGACTIONINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_enhance_layout_dialog_saving_image, LAYOUT_VSLENHANCELAYOUTDIALOGSAVINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_activity_photo_expand_generating, LAYOUT_VSLEXPANDACTIVITYPHOTOEXPANDGENERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_activity_photo_expand_preview, LAYOUT_VSLEXPANDACTIVITYPHOTOEXPANDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_activity_result_photo_photo_expand, LAYOUT_VSLEXPANDACTIVITYRESULTPHOTOPHOTOEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_dialog_action_in_result, LAYOUT_VSLEXPANDDIALOGACTIONINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_dialog_prompt, LAYOUT_VSLEXPANDDIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_item_ratio_expand, LAYOUT_VSLEXPANDITEMRATIOEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_layout_dialog_generating_photo, LAYOUT_VSLEXPANDLAYOUTDIALOGGENERATINGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_layout_dialog_saving_image, LAYOUT_VSLEXPANDLAYOUTDIALOGSAVINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_expand_layout_photo_expanded_preview_ratio, LAYOUT_VSLEXPANDLAYOUTPHOTOEXPANDEDPREVIEWRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_activity_collection, LAYOUT_VSLFITTINGACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_activity_edit, LAYOUT_VSLFITTINGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_activity_generation, LAYOUT_VSLFITTINGACTIVITYGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_dialog_action, LAYOUT_VSLFITTINGDIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_item_collection, LAYOUT_VSLFITTINGITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_item_style, LAYOUT_VSLFITTINGITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_item_styles_fitting, LAYOUT_VSLFITTINGITEMSTYLESFITTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_tutorial_item, LAYOUT_VSLFITTINGTUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_fitting_upload_tutorial_activity, LAYOUT_VSLFITTINGUPLOADTUTORIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_activity_erase, LAYOUT_VSLREMOVEOBJECTACTIVITYERASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_bottom_sheet_preview_remove_object, LAYOUT_VSLREMOVEOBJECTBOTTOMSHEETPREVIEWREMOVEOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_dialog_action_in_result, LAYOUT_VSLREMOVEOBJECTDIALOGACTIONINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_item_object_detected, LAYOUT_VSLREMOVEOBJECTITEMOBJECTDETECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_layout_dialog_saving_image, LAYOUT_VSLREMOVEOBJECTLAYOUTDIALOGSAVINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_layout_dialog_saving_image_transparent, LAYOUT_VSLREMOVEOBJECTLAYOUTDIALOGSAVINGIMAGETRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_layout_load_failed_segment_obj, LAYOUT_VSLREMOVEOBJECTLAYOUTLOADFAILEDSEGMENTOBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrino.beauty_full.R.layout.vsl_remove_object_layout_remove_obj_not_detect_obj, LAYOUT_VSLREMOVEOBJECTLAYOUTREMOVEOBJNOTDETECTOBJ);
  }

  /**
   * This overload takes the layout's root as an array of views. Only the first element's tag is
   * examined.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null at once. Without this guard, views[0] below would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // An id that is not in the table gives SparseIntArray's default of 0, so the tag check below
    // is skipped for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known id, only the first view's tag is read; the other array elements are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here with a RuntimeException. A first
        // view with any non-null tag passes the check.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whatever the id and tag are, this overload ends by returning null; no binding object is
    // built from a view array.
    return null;
  }

  /**
   * This overload is for a single root view. It turns the resource id into a local constant,
   * validates the root's tag, then builds the binding for that layout. It returns null when
   * layoutId is not in the table, and it throws when the id is known but the tag is missing or
   * belongs to another layout.
   */
  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block yields 0, so the whole block below is skipped
    // and control falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag read here is the view's plain tag, not a keyed one. For a known layout it must be
      // present, because each case decides validity by comparing it with a fixed string.
      final Object tag = view.getTag();
      if(tag == null) {
        // The check for a null tag runs before any case, so a known layout id with an untagged
        // root fails the same way whatever the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its own "layout/<name>_0" literal. Because equals is
      // called on the literal, a tag that is not a String does not throw here; it fails the
      // comparison and reaches that case's IllegalArgumentException, whose message includes the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_VSLBEAUTIFULLAYOUTITEMSTYLESCLOTHES: {
          // Only the layout id picks the case. A tag that belongs to a different layout listed in
          // this class is still rejected here, because the tag must match the layout the id names.
          if ("layout/vsl_beautiful_layout_item_styles_clothes_0".equals(tag)) {
            // mapBindings receives the array length (4 here), an includes table (none) and the
            // binding's id table, and returns an array whose slots the casts below read. The slot
            // index decides which widget lands in which variable: slot 1 is the rounded image,
            // slot 3 the text and slot 2 a plain View. A cast that does not match the object in
            // its slot throws ClassCastException.
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, ClothesItemBinding.sViewsWithIds);
            RoundedCornerImageView view1 = (RoundedCornerImageView) boundViews[1];
            AppCompatTextView view2 = (AppCompatTextView) boundViews[3];
            View view3 = (View) boundViews[2];
            // The constructor's argument order differs from the slot order: view1 comes from slot
            // 1, view2 from slot 3 and view3 from slot 2. Where two parameters share a type,
            // swapping arguments would compile and silently swap widgets inside the binding.
            ClothesItemBinding binding = new ClothesItemBinding(component, view, view1, view2, view3);
            // -1L is the long value with every bit set, so the binding starts with every one of
            // its flags raised.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            // Slot 0, the root, has just had its plain tag cleared, so the layout string no longer
            // sits there. The binding itself is stored under the dataBinding key, where
            // view.getTag with that key can read it back later.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // invalidateAll comes after the binding is attached to the root, so any rebind it
            // triggers works on a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // This is reached when the id is known but the tag does not match. For example, a root
          // tagged "layout/vsl_fitting_item_style_0" passed with this layout's id ends here.
          throw new IllegalArgumentException("The tag for vsl_beautiful_layout_item_styles_clothes is invalid. Received: " + tag);
        }
        // The steps are the same as in the first case, with a 3-slot array and
        // PreviewItemBinding.viewIdToIndex as the id table. Slot 1 is an image and slot 2 a text
        // view under a LinearLayout root.
        case  LAYOUT_VSLBEAUTIFULLAYOUTITEMTOOLSCLOTHES: {
          if ("layout/vsl_beautiful_layout_item_tools_clothes_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, PreviewItemBinding.viewIdToIndex);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            AppCompatTextView view2 = (AppCompatTextView) boundViews[2];
            PreviewItemBinding binding = new PreviewItemBinding(component, view, view1, view2);
            binding.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_beautiful_layout_item_tools_clothes is invalid. Received: " + tag);
        }
        // This layout uses 17 slots: slot 0 is the root and 16 child views go to the constructor.
        // The slots are taken in the order 1, 7, 2, 14, 5, 4, 6, 9, 16, 13, 11, 10, 15, 3, 8, 12.
        // What each binding field receives is set by the position of the argument, so this
        // ordering must match the constructor's parameters exactly.
        case  LAYOUT_VSLBEAUTYACTIVITYEDITCLOTHES: {
          if ("layout/vsl_beauty_activity_edit_clothes_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 17, null, DetailScreenBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[7];
            AppCompatImageView view3 = (AppCompatImageView) boundViews[2];
            AppCompatImageView view4 = (AppCompatImageView) boundViews[14];
            AppCompatImageView view5 = (AppCompatImageView) boundViews[5];
            AppCompatImageView view6 = (AppCompatImageView) boundViews[4];
            AppCompatImageView view7 = (AppCompatImageView) boundViews[6];
            LottieAnimationView view8 = (LottieAnimationView) boundViews[9];
            RecyclerView view9 = (RecyclerView) boundViews[16];
            RecyclerView view10 = (RecyclerView) boundViews[13];
            AppCompatTextView view11 = (AppCompatTextView) boundViews[11];
            AppCompatTextView view12 = (AppCompatTextView) boundViews[10];
            AppCompatTextView view13 = (AppCompatTextView) boundViews[15];
            View view14 = (View) boundViews[3];
            View view15 = (View) boundViews[8];
            View view16 = (View) boundViews[12];
            DetailScreenBinding binding = new DetailScreenBinding(component, view, view1, view2, view3, view4, view5, view6, view7, view8,
                view9, view10, view11, view12, view13, view14, view15, view16);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_beauty_activity_edit_clothes is invalid. Received: " + tag);
        }
        // Here the array has one slot and no id table, so only the root is read, cast to
        // LinearLayout before its tag is cleared. The constructor takes the root, then 0, then the
        // component, which is a different argument order from most cases here.
        case  LAYOUT_VSLBEAUTYACTIVITYVSLCLOTHES: {
          if ("layout/vsl_beauty_activity_vsl_clothes_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ItemRowBinding binding = new ItemRowBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_beauty_activity_vsl_clothes is invalid. Received: " + tag);
        }
        // This dialog layout has a CardView root and 10 slots. The same slot pattern is used by
        // three later action-in-result cases built into other binding classes: an image in slot 1,
        // constraint layouts in slots 6 and 2, a frame in slot 9, an image in slot 7 and text
        // views in slots 4, 5, 8 and 3. A change to that shared structure touches all four cases.
        case  LAYOUT_VSLBEAUTYFULLDIALOGACTIONINRESULT: {
          if ("layout/vsl_beauty_full_dialog_action_in_result_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null, FormScreenBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            ConstraintLayout layout = (ConstraintLayout) boundViews[6];
            ConstraintLayout layout1 = (ConstraintLayout) boundViews[2];
            FrameLayout layout2 = (FrameLayout) boundViews[9];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[7];
            TextView view3 = (TextView) boundViews[4];
            TextView view4 = (TextView) boundViews[5];
            TextView view5 = (TextView) boundViews[8];
            TextView view6 = (TextView) boundViews[3];
            // The constructor receives the root followed by eight of the cast views in the order
            // written; the argument order, not the slot numbers, fixes which field each view
            // fills.
            FormScreenBinding binding = new FormScreenBinding(component, view, view1, layout, layout2, view2, view3, view4,
                view5, view6);
            binding.dirtyFlags = -1L;
            ((CardView) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_beauty_full_dialog_action_in_result is invalid. Received: " + tag);
        }
        // Here the root comes back in slot 0 and is passed into the constructor as layout. Its tag
        // is then cleared through the binding's rootLayout field rather than by casting slot 0.
        case  LAYOUT_VSLCLOTHESDIALOGACTION: {
          if ("layout/vsl_clothes_dialog_action_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 8, null, RemoveObjectBinding.viewIdToIndex);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
            ImageView view2 = (ImageView) boundViews[6];
            TextView view3 = (TextView) boundViews[3];
            TextView view4 = (TextView) boundViews[4];
            TextView view5 = (TextView) boundViews[7];
            TextView view6 = (TextView) boundViews[2];
            View view7 = (View) boundViews[5];
            RemoveObjectBinding binding = new RemoveObjectBinding(component, view, view1, layout, view2, view3, view4, view5, view6, view7);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // registers the binding as the root view's data binding tag
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_clothes_dialog_action is invalid. Received: " + tag);
        }
        // This layout uses 16 slots. Besides the ConstraintLayout root in slot 0, the FrameLayout
        // in slot 1 also has its tag cleared, so two plain tags are removed in this case instead
        // of one.
        case  LAYOUT_VSLENHANCEACTIVITYENHANCEIMAGEPREVIEW: {
          if ("layout/vsl_enhance_activity_enhance_image_preview_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 16, null, ScreenLayoutBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[5];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[6];
            View view3 = (View) boundViews[2];
            FrameLayout layout = (FrameLayout) boundViews[14];
            FrameLayout layout1 = (FrameLayout) boundViews[1];
            AppCompatImageView view4 = (AppCompatImageView) boundViews[11];
            AppCompatImageView view5 = (AppCompatImageView) boundViews[4];
            ImageView view6 = (ImageView) boundViews[3];
            AppCompatImageView view7 = (AppCompatImageView) boundViews[8];
            AppCompatImageView view8 = (AppCompatImageView) boundViews[7];
            View view9 = (View) boundViews[15];
            TextView view10 = (TextView) boundViews[13];
            TextView view11 = (TextView) boundViews[12];
            View view12 = (View) boundViews[10];
            View view13 = (View) boundViews[9];
            ScreenLayoutBinding binding = new ScreenLayoutBinding(component, view, view1, view2, view3, layout, layout1, view5, view6,
                view7, view8, view9, view10, view12, view13);
            // This binding class names its flag field mDirtyFlags where most others use
            // dirtyFlags. When a case is copied to another binding class, the field name has to be
            // checked against that class.
            binding.mDirtyFlags = -1L;
            layout1.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_enhance_activity_enhance_image_preview is invalid. Received: " + tag);
        }
        // This is the second action-in-result dialog with the shared 10-slot pattern and a
        // CardView root, built into FragmentEditorBinding using its sViewsWithIds table.
        case  LAYOUT_VSLENHANCEDIALOGACTIONINRESULT: {
          if ("layout/vsl_enhance_dialog_action_in_result_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null, FragmentEditorBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            ConstraintLayout layout = (ConstraintLayout) boundViews[6];
            ConstraintLayout layout1 = (ConstraintLayout) boundViews[2];
            FrameLayout layout2 = (FrameLayout) boundViews[9];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[7];
            TextView view3 = (TextView) boundViews[4];
            TextView view4 = (TextView) boundViews[5];
            TextView view5 = (TextView) boundViews[8];
            TextView view6 = (TextView) boundViews[3];
            FragmentEditorBinding binding = new FragmentEditorBinding(component, view, view1, layout, layout2, view2, view3, view4,
                view5, view6);
            binding.dirtyFlags = -1L;
            ((CardView) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_enhance_dialog_action_in_result is invalid. Received: " + tag);
        }
        // For this layout the method itself calls no mapBindings, sets no flags, clears no tag and
        // calls no invalidateAll. It hands the component and root to the LottieFrameBinding
        // constructor and returns whatever that builds. Three later saving-image cases follow the
        // same pattern.
        case  LAYOUT_VSLENHANCELAYOUTDIALOGSAVINGIMAGE: {
          if ("layout/vsl_enhance_layout_dialog_saving_image_0".equals(tag)) {
            return new LottieFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vsl_enhance_layout_dialog_saving_image is invalid. Received: " + tag);
        }
        // This layout uses 3 slots: a Lottie animation view in slot 1 and a text view in slot 2,
        // under a ConstraintLayout root. The constructor itself takes only the root, 0 and the
        // component.
        case  LAYOUT_VSLEXPANDACTIVITYPHOTOEXPANDGENERATING: {
          if ("layout/vsl_expand_activity_photo_expand_generating_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, ToolbarBinding.sViewsWithIds);
            LottieAnimationView view1 = (LottieAnimationView) boundViews[1];
            TextView view2 = (TextView) boundViews[2];
            ToolbarBinding binding = new ToolbarBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_activity_photo_expand_generating is invalid. Received: " + tag);
        }
        // Together with the erase screen, this is one of two cases that pass an includes table.
        // Slot 1 then holds the included layout's binding, cast to AbstractItemListBinding, rather
        // than a View. Slots 0 and 2 to 6 hold views.
        case  LAYOUT_VSLEXPANDACTIVITYPHOTOEXPANDPREVIEW: {
          if ("layout/vsl_expand_activity_photo_expand_preview_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, ExpandLayoutBinding.INCLUDES, ExpandLayoutBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[3];
            ImageView view2 = (ImageView) boundViews[2];
            TextView view3 = (TextView) boundViews[6];
            View view4 = (View) boundViews[4];
            ExpandView view5 = (ExpandView) boundViews[5];
            AbstractItemListBinding includedLayout = (AbstractItemListBinding) boundViews[1];
            // The constructor gets the views from slots 3, 2, 6, 4 and 5 in that order, followed
            // by the included binding from slot 1.
            ExpandLayoutBinding binding = new ExpandLayoutBinding(component, view, view1, view2, view3, view4, view5, includedLayout);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            // The included binding is read back from the listItem field and registered with this
            // binding as its container. The null check skips the call when the field is empty. The
            // link is made after the root's tag is cleared and before the binding is stored on the
            // root.
            androidx.databinding.ViewDataBinding includedBinding = binding.listItem;
            if (includedBinding != null) {
              ViewDataBinding.setContainingBinding(includedBinding, binding);
            }
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_activity_photo_expand_preview is invalid. Received: " + tag);
        }
        // This layout uses 18 slots, with the ConstraintLayout root in slot 0 and a FrameLayout in
        // slot 1. Both are passed to the constructor along with the views from slots 14, 5 and 13.
        case  LAYOUT_VSLEXPANDACTIVITYRESULTPHOTOPHOTOEXPAND: {
          if ("layout/vsl_expand_activity_result_photo_photo_expand_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 18, null, FragmentSettingsBinding.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
            ConstraintLayout layout1 = (ConstraintLayout) boundViews[12];
            FrameLayout layout2 = (FrameLayout) boundViews[1];
            Group group = (Group) boundViews[8];
            ImageView view1 = (ImageView) boundViews[15];
            ImageView view2 = (ImageView) boundViews[3];
            ImageView view3 = (ImageView) boundViews[10];
            VslTorveTixQBImageView view4 = (VslTorveTixQBImageView) boundViews[6];
            AppCompatImageView view5 = (AppCompatImageView) boundViews[7];
            ConstraintLayout layout3 = (ConstraintLayout) boundViews[2];
            TextView view6 = (TextView) boundViews[16];
            TextView view7 = (TextView) boundViews[17];
            TextView view8 = (TextView) boundViews[11];
            TextView view9 = (TextView) boundViews[9];
            TextView view10 = (TextView) boundViews[4];
            View view11 = (View) boundViews[14];
            View view12 = (View) boundViews[5];
            View view13 = (View) boundViews[13];
            FragmentSettingsBinding binding = new FragmentSettingsBinding(component, view, layout, layout2, view11, view12, view13);
            binding.dirtyFlags = -1L;
            // The two plain tags are cleared through the binding's rootLayout and contentFrame
            // fields, not through the local variables cast above.
            binding.rootLayout.setTag(null);
            binding.contentFrame.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_activity_result_photo_photo_expand is invalid. Received: " + tag);
        }
        // This is the third action-in-result dialog with the shared 10-slot pattern, built into
        // ColorPanelBinding using its viewIdToIndex table.
        case  LAYOUT_VSLEXPANDDIALOGACTIONINRESULT: {
          if ("layout/vsl_expand_dialog_action_in_result_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null, ColorPanelBinding.viewIdToIndex);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            ConstraintLayout layout = (ConstraintLayout) boundViews[6];
            ConstraintLayout layout1 = (ConstraintLayout) boundViews[2];
            FrameLayout layout2 = (FrameLayout) boundViews[9];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[7];
            TextView view3 = (TextView) boundViews[4];
            TextView view4 = (TextView) boundViews[5];
            TextView view5 = (TextView) boundViews[8];
            TextView view6 = (TextView) boundViews[3];
            ColorPanelBinding binding = new ColorPanelBinding(component, view, view1, layout, layout2, view2, view3, view4,
                view5, view6);
            binding.dirtyFlags = -1L;
            ((CardView) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_dialog_action_in_result is invalid. Received: " + tag);
        }
        // This layout uses 6 slots, with an EditText in slot 3 and a LinearLayout root in slot 0
        // that is also passed to the constructor. The root's tag is cleared through a plain View
        // cast, so this step does not depend on the root's exact class.
        case  LAYOUT_VSLEXPANDDIALOGPROMPT: {
          if ("layout/vsl_expand_dialog_prompt_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, null, EditBarContentBinding.viewIdIndexMap);
            EditText text = (EditText) boundViews[3];
            ImageView view1 = (ImageView) boundViews[1];
            ImageView view2 = (ImageView) boundViews[4];
            LinearLayout layout = (LinearLayout) boundViews[2];
            LinearLayout layout1 = (LinearLayout) boundViews[0];
            TextView view3 = (TextView) boundViews[5];
            EditBarContentBinding binding = new EditBarContentBinding(component, view, text, view1, view2, layout1, view3);
            binding.dirtyFlags = -1L;
            ((View) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_dialog_prompt is invalid. Received: " + tag);
        }
        // This layout uses 3 slots: an image in slot 1, a text view in slot 2 and the LinearLayout
        // root in slot 0. The root is both a constructor argument and the view whose tag is
        // cleared.
        case  LAYOUT_VSLEXPANDITEMRATIOEXPAND: {
          if ("layout/vsl_expand_item_ratio_expand_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, ItemIconLabelBinding.sViewsWithIds);
            ImageView view1 = (ImageView) boundViews[1];
            LinearLayout layout = (LinearLayout) boundViews[0];
            TextView view2 = (TextView) boundViews[2];
            ItemIconLabelBinding binding = new ItemIconLabelBinding(component, view, view1, layout, view2);
            binding.dirtyFlags = -1L;
            ((View) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_item_ratio_expand is invalid. Received: " + tag);
        }
        // This has the same shape as the photo-expand generating case: 3 slots holding a Lottie
        // view and a text view, and a constructor that takes only the root, 0 and the component.
        case  LAYOUT_VSLEXPANDLAYOUTDIALOGGENERATINGPHOTO: {
          if ("layout/vsl_expand_layout_dialog_generating_photo_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, ImageTextPanelBinding.viewIdToIndex);
            LottieAnimationView view1 = (LottieAnimationView) boundViews[1];
            TextView view2 = (TextView) boundViews[2];
            ImageTextPanelBinding binding = new ImageTextPanelBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_layout_dialog_generating_photo is invalid. Received: " + tag);
        }
        // As in the enhance saving-image case, the LottieBinding constructor receives only the
        // component and the root, and nothing else is set up in this method.
        case  LAYOUT_VSLEXPANDLAYOUTDIALOGSAVINGIMAGE: {
          if ("layout/vsl_expand_layout_dialog_saving_image_0".equals(tag)) {
            return new LottieBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vsl_expand_layout_dialog_saving_image is invalid. Received: " + tag);
        }
        // This layout uses 8 slots, with a RecyclerView in slot 2 and a LinearLayout root in slot
        // 0. The root goes into the constructor, and its tag is cleared through a View cast.
        case  LAYOUT_VSLEXPANDLAYOUTPHOTOEXPANDEDPREVIEWRATIO: {
          if ("layout/vsl_expand_layout_photo_expanded_preview_ratio_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 8, null, ListItemBinding.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) boundViews[3];
            ImageView view1 = (ImageView) boundViews[6];
            LinearLayout layout1 = (LinearLayout) boundViews[0];
            RecyclerView view2 = (RecyclerView) boundViews[2];
            TextView view3 = (TextView) boundViews[1];
            TextView view4 = (TextView) boundViews[7];
            View view5 = (View) boundViews[5];
            View view6 = (View) boundViews[4];
            ListItemBinding binding = new ListItemBinding(component, view, view1, layout1, view2, view3, view5, view6);
            binding.dirtyFlags = -1L;
            ((View) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_expand_layout_photo_expanded_preview_ratio is invalid. Received: " + tag);
        }
        // This layout uses 10 slots: two Groups, a SmartTabLayout in slot 3 and a ViewPager2 in
        // slot 4, under a ConstraintLayout root. The Group from slot 6 precedes the one from slot
        // 5 in the constructor call.
        case  LAYOUT_VSLFITTINGACTIVITYCOLLECTION: {
          if ("layout/vsl_fitting_activity_collection_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null, TabPagerBinding.viewIdToIndex);
            Group group = (Group) boundViews[6];
            Group group1 = (Group) boundViews[5];
            ImageView view1 = (ImageView) boundViews[1];
            ImageView view2 = (ImageView) boundViews[7];
            SmartTabLayout layout = (SmartTabLayout) boundViews[3];
            TextView view3 = (TextView) boundViews[9];
            TextView view4 = (TextView) boundViews[8];
            View view5 = (View) boundViews[2];
            ViewPager2 pager = (ViewPager2) boundViews[4];
            TabPagerBinding binding = new TabPagerBinding(component, view, group, group1, view1, layout, view5, pager);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_activity_collection is invalid. Received: " + tag);
        }
        // This is the largest layout here, with 23 slots: the root in slot 0 and 22 child views.
        // Among them are a SmartTabLayout in slot 18, a ViewPager2 in slot 21 and a RecyclerView
        // in slot 22.
        case  LAYOUT_VSLFITTINGACTIVITYEDIT: {
          if ("layout/vsl_fitting_activity_edit_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 23, null, FragmentToolbarBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[10];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[12];
            AppCompatImageView view3 = (AppCompatImageView) boundViews[2];
            AppCompatImageView view4 = (AppCompatImageView) boundViews[19];
            AppCompatImageView view5 = (AppCompatImageView) boundViews[7];
            AppCompatImageView view6 = (AppCompatImageView) boundViews[8];
            LottieAnimationView view7 = (LottieAnimationView) boundViews[14];
            RecyclerView view8 = (RecyclerView) boundViews[22];
            SmartTabLayout layout = (SmartTabLayout) boundViews[18];
            AppCompatImageView view9 = (AppCompatImageView) boundViews[11];
            AppCompatTextView view10 = (AppCompatTextView) boundViews[3];
            AppCompatTextView view11 = (AppCompatTextView) boundViews[4];
            AppCompatImageView view12 = (AppCompatImageView) boundViews[5];
            AppCompatTextView view13 = (AppCompatTextView) boundViews[16];
            AppCompatTextView view14 = (AppCompatTextView) boundViews[15];
            AppCompatTextView view15 = (AppCompatTextView) boundViews[20];
            AppCompatTextView view16 = (AppCompatTextView) boundViews[9];
            View view17 = (View) boundViews[6];
            View view18 = (View) boundViews[13];
            View view19 = (View) boundViews[17];
            View view20 = (View) boundViews[1];
            ViewPager2 pager = (ViewPager2) boundViews[21];
            // After the component and root, the 22 views follow in the order written: eight views,
            // the tab layout, twelve more views, then the pager. A slip in this order would swap
            // which fields receive which widgets.
            FragmentToolbarBinding binding = new FragmentToolbarBinding(component, view, view1, view2, view3, view4, view5, view6, view7,
                view8, layout, view9, view10, view11, view12, view13, view14, view15, view16, view17,
                view18, view19, view20, pager);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_activity_edit is invalid. Received: " + tag);
        }
        // This 3-slot screen follows the same pattern as the photo-expand generating case, with a
        // Lottie view and a text view. Its binding class uses the mDirtyFlags field name.
        case  LAYOUT_VSLFITTINGACTIVITYGENERATION: {
          if ("layout/vsl_fitting_activity_generation_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, StatusBinding.sViewsWithIds);
            LottieAnimationView view1 = (LottieAnimationView) boundViews[1];
            TextView view2 = (TextView) boundViews[2];
            StatusBinding binding = new StatusBinding(view, 0, component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_activity_generation is invalid. Received: " + tag);
        }
        // This 8-slot dialog has the same slot arrangement as the clothes dialog case: the root in
        // slot 0 passed in, images in slots 1 and 6, text views in slots 2, 3, 4 and 7, and a View
        // in slot 5. Here, though, the flag field is mDirtyFlags and the root's tag is cleared
        // through a View cast.
        case  LAYOUT_VSLFITTINGDIALOGACTION: {
          if ("layout/vsl_fitting_dialog_action_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 8, null, ItemLayoutBinding.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
            ImageView view2 = (ImageView) boundViews[6];
            TextView view3 = (TextView) boundViews[3];
            TextView view4 = (TextView) boundViews[4];
            TextView view5 = (TextView) boundViews[7];
            TextView view6 = (TextView) boundViews[2];
            View view7 = (View) boundViews[5];
            ItemLayoutBinding binding = new ItemLayoutBinding(component, view, view1, layout, view2, view3, view4, view5, view6,
                view7);
            binding.mDirtyFlags = -1L;
            ((View) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_dialog_action is invalid. Received: " + tag);
        }
        // This layout has one slot and no id table. Slot 0 is cast directly to RecyclerView, so
        // this layout's slot-0 view must be a RecyclerView or the cast throws.
        case  LAYOUT_VSLFITTINGITEMCOLLECTION: {
          if ("layout/vsl_fitting_item_collection_0".equals(tag)) {
            RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ItemRecyclerBinding binding = new ItemRecyclerBinding(component, view, view1);
            binding.dirtyFlags = -1L;
            // view1 plays the part that the slot-0 cast plays in the other cases: it is the view
            // whose plain tag is cleared before the binding is stored on the root.
            view1.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_item_collection is invalid. Received: " + tag);
        }
        // This layout uses 4 slots: a CardView in slot 1, an image in slot 2 and a text view in
        // slot 3. The constructor receives the image and the text view after the root.
        case  LAYOUT_VSLFITTINGITEMSTYLE: {
          if ("layout/vsl_fitting_item_style_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, SmallCardBinding.sViewsWithIds);
            CardView view1 = (CardView) boundViews[1];
            ImageView view2 = (ImageView) boundViews[2];
            TextView view3 = (TextView) boundViews[3];
            SmallCardBinding binding = new SmallCardBinding(component, view, view2, view3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_item_style is invalid. Received: " + tag);
        }
        // The image class here is the fitting package's RoundedCornerImageView, written out in
        // full because the imported class with the same simple name belongs to the clothes
        // package. Using the wrong one makes the cast throw ClassCastException.
        case  LAYOUT_VSLFITTINGITEMSTYLESFITTING: {
          if ("layout/vsl_fitting_item_styles_fitting_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, ItemRoundedPhotoBinding.sViewsWithIds);
            com.elrino.beauty_full.common.fitting.widget.RoundedCornerImageView view1 = (com.elrino.beauty_full.common.fitting.widget.RoundedCornerImageView) boundViews[1];
            AppCompatTextView view2 = (AppCompatTextView) boundViews[3];
            View view3 = (View) boundViews[2];
            ItemRoundedPhotoBinding binding = new ItemRoundedPhotoBinding(component, view, view1, view2, view3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_item_styles_fitting is invalid. Received: " + tag);
        }
        // This layout uses 4 slots, including a Guideline in slot 3. The constructor receives the
        // image from slot 2 before the one from slot 1.
        case  LAYOUT_VSLFITTINGTUTORIALITEM: {
          if ("layout/vsl_fitting_tutorial_item_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, ItemBadgeBinding.sViewsWithIds);
            Guideline guideline = (Guideline) boundViews[3];
            ImageView view1 = (ImageView) boundViews[2];
            ImageView view2 = (ImageView) boundViews[1];
            ItemBadgeBinding binding = new ItemBadgeBinding(component, view, view1, view2);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_tutorial_item is invalid. Received: " + tag);
        }
        // This layout uses 9 slots. The constructor gets the ConstraintLayout from slot 6, the
        // image from slot 1, the RecyclerView from slot 5 and the View from slot 2, in that order.
        case  LAYOUT_VSLFITTINGUPLOADTUTORIALACTIVITY: {
          if ("layout/vsl_fitting_upload_tutorial_activity_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 9, null, MainScreenBinding.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) boundViews[6];
            ImageView view1 = (ImageView) boundViews[1];
            ImageView view2 = (ImageView) boundViews[7];
            RecyclerView view3 = (RecyclerView) boundViews[5];
            TextView view4 = (TextView) boundViews[4];
            TextView view5 = (TextView) boundViews[3];
            TextView view6 = (TextView) boundViews[8];
            View view7 = (View) boundViews[2];
            MainScreenBinding binding = new MainScreenBinding(component, view, layout, view1, view3, view7);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_fitting_upload_tutorial_activity is invalid. Received: " + tag);
        }
        // This is the erase screen, with 16 slots and an includes table, so slot 1 holds an
        // included ButtonBaseBinding rather than a View. It also has an EraseView in slot 6 and an
        // AppCompatButton in slot 10.
        case  LAYOUT_VSLREMOVEOBJECTACTIVITYERASE: {
          if ("layout/vsl_remove_object_activity_erase_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 16, RemoveObjectLayoutBinding.INCLUDES, RemoveObjectLayoutBinding.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) boundViews[10];
            ConstraintLayout layout = (ConstraintLayout) boundViews[5];
            Group group = (Group) boundViews[12];
            ImageView view1 = (ImageView) boundViews[2];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[3];
            ButtonBaseBinding includedLayout = (ButtonBaseBinding) boundViews[1];
            LinearLayout layout1 = (LinearLayout) boundViews[15];
            RecyclerView view3 = (RecyclerView) boundViews[8];
            TextView view4 = (TextView) boundViews[14];
            TextView view5 = (TextView) boundViews[13];
            TextView view6 = (TextView) boundViews[7];
            View view7 = (View) boundViews[4];
            EraseView view8 = (EraseView) boundViews[6];
            View view9 = (View) boundViews[11];
            View view10 = (View) boundViews[9];
            // The constructor takes the included binding as its fifth view argument, between the
            // image from slot 3 and the LinearLayout from slot 15.
            RemoveObjectLayoutBinding binding = new RemoveObjectLayoutBinding(component, view, button, group, view1, view2, includedLayout, layout1,
                view3, view4, view7, view8, view9, view10);
            binding.mDirtyFlags = -1L;
            // Here the included binding, read from toolbarPanel, is registered with its container
            // before the root's tag is cleared, which is the reverse of the expand-preview case.
            // In both cases the link is made before the binding is stored on the root.
            androidx.databinding.ViewDataBinding includedBinding = binding.toolbarPanel;
            if (includedBinding != null) {
              ViewDataBinding.setContainingBinding(includedBinding, binding);
            }
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_activity_erase is invalid. Received: " + tag);
        }
        // This layout uses 7 slots. The image in slot 2 is the removeobject package's
        // RoundedCornerImageView, a different class from the clothes and fitting classes with the
        // same simple name. The ConstraintLayout root from slot 0 is passed in and cleared through
        // a View cast.
        case  LAYOUT_VSLREMOVEOBJECTBOTTOMSHEETPREVIEWREMOVEOBJECT: {
          if ("layout/vsl_remove_object_bottom_sheet_preview_remove_object_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, null, CropRatioBinding.viewIdToIndex);
            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
            ConstraintLayout layout1 = (ConstraintLayout) boundViews[3];
            ImageView view1 = (ImageView) boundViews[6];
            ImageView view2 = (ImageView) boundViews[5];
            com.elrino.beauty_full.common.removeobject.internal.ui.widgets.RoundedCornerImageView view3 = (com.elrino.beauty_full.common.removeobject.internal.ui.widgets.RoundedCornerImageView) boundViews[2];
            TextView view4 = (TextView) boundViews[1];
            TextView view5 = (TextView) boundViews[4];
            CropRatioBinding binding = new CropRatioBinding(component, view, layout, layout1, view1, view2, view3);
            binding.dirtyFlags = -1L;
            ((View) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_bottom_sheet_preview_remove_object is invalid. Received: " + tag);
        }
        // This is the fourth action-in-result dialog with the shared 10-slot pattern, built into
        // FittingPanelBinding using its viewIdToIndex table, with a CardView root.
        case  LAYOUT_VSLREMOVEOBJECTDIALOGACTIONINRESULT: {
          if ("layout/vsl_remove_object_dialog_action_in_result_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null, FittingPanelBinding.viewIdToIndex);
            AppCompatImageView view1 = (AppCompatImageView) boundViews[1];
            ConstraintLayout layout = (ConstraintLayout) boundViews[6];
            ConstraintLayout layout1 = (ConstraintLayout) boundViews[2];
            FrameLayout layout2 = (FrameLayout) boundViews[9];
            AppCompatImageView view2 = (AppCompatImageView) boundViews[7];
            TextView view3 = (TextView) boundViews[4];
            TextView view4 = (TextView) boundViews[5];
            TextView view5 = (TextView) boundViews[8];
            TextView view6 = (TextView) boundViews[3];
            FittingPanelBinding binding = new FittingPanelBinding(component, view, view1, layout, layout2, view2, view3, view4, view5,
                view6);
            binding.dirtyFlags = -1L;
            ((CardView) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_dialog_action_in_result is invalid. Received: " + tag);
        }
        // This layout uses 10 slots, with CardViews in slots 5 and 2 and a Group in slot 7. The
        // ConstraintLayout root from slot 0 is passed to the constructor and cleared through a
        // View cast.
        case  LAYOUT_VSLREMOVEOBJECTITEMOBJECTDETECTED: {
          if ("layout/vsl_remove_object_item_object_detected_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null, FragmentCollageBinding.sViewsWithIds);
            CardView view1 = (CardView) boundViews[5];
            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
            CardView view2 = (CardView) boundViews[2];
            Group group = (Group) boundViews[7];
            ImageView view3 = (ImageView) boundViews[6];
            ImageView view4 = (ImageView) boundViews[3];
            TextView view5 = (TextView) boundViews[8];
            View view6 = (View) boundViews[4];
            View view7 = (View) boundViews[1];
            View view8 = (View) boundViews[9];
            FragmentCollageBinding binding = new FragmentCollageBinding(component, view, layout, group, view4, view5, view6, view7, view8);
            binding.dirtyFlags = -1L;
            ((View) boundViews[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_item_object_detected is invalid. Received: " + tag);
        }
        // The LottieTextBinding is built directly from the component and the root. The tag
        // comparison is the only check this method makes for this layout.
        case  LAYOUT_VSLREMOVEOBJECTLAYOUTDIALOGSAVINGIMAGE: {
          if ("layout/vsl_remove_object_layout_dialog_saving_image_0".equals(tag)) {
            return new LottieTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_layout_dialog_saving_image is invalid. Received: " + tag);
        }
        // This is the transparent variant. Its LottieItemBinding is built the same way, with no
        // mapping, flags or invalidation in this method.
        case  LAYOUT_VSLREMOVEOBJECTLAYOUTDIALOGSAVINGIMAGETRANSPARENT: {
          if ("layout/vsl_remove_object_layout_dialog_saving_image_transparent_0".equals(tag)) {
            return new LottieItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_layout_dialog_saving_image_transparent is invalid. Received: " + tag);
        }
        // This layout uses 5 slots: an AppCompatButton in slot 4, an image in slot 1, a text view
        // in slot 3 and a View in slot 2, all passed to the constructor in that order.
        case  LAYOUT_VSLREMOVEOBJECTLAYOUTLOADFAILEDSEGMENTOBJ: {
          if ("layout/vsl_remove_object_layout_load_failed_segment_obj_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 5, null, DialogBinding.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) boundViews[4];
            ImageView view1 = (ImageView) boundViews[1];
            TextView view2 = (TextView) boundViews[3];
            View view3 = (View) boundViews[2];
            DialogBinding binding = new DialogBinding(component, view, button, view1, view2, view3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_layout_load_failed_segment_obj is invalid. Received: " + tag);
        }
        // This layout uses 4 slots: an image, a LinearLayout and an AppCompatButton under a
        // ConstraintLayout root. The constructor takes only the root, 0 and the component.
        case  LAYOUT_VSLREMOVEOBJECTLAYOUTREMOVEOBJNOTDETECTOBJ: {
          if ("layout/vsl_remove_object_layout_remove_obj_not_detect_obj_0".equals(tag)) {
            Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, ItemFilterBinding.sViewsWithIds);
            AppCompatButton button = (AppCompatButton) boundViews[3];
            ImageView view1 = (ImageView) boundViews[1];
            LinearLayout layout = (LinearLayout) boundViews[2];
            ItemFilterBinding binding = new ItemFilterBinding(view, 0, component);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for vsl_remove_object_layout_remove_obj_not_detect_obj is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every switch
    // case either returns or throws, and each local id from 1 to 35 has its own case.
    return null;
  }

  /**
   * Each call builds a new mutable list holding one new base-adapters mapper; the capacity of 1
   * matches that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /** The layout id of a root tag "layout/<name>_0" of the layouts above; 0 for any other tag. */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the holder class is not initialised by
    // such a call.
    if (tag == null) {
      return 0;
    }
    // Matching is by exact string. "layout/vsl_fitting_item_style_0" gives
    // R.layout.vsl_fitting_item_style, while "layout/vsl_fitting_item_style_1" or a name without
    // the "layout/" prefix finds nothing.
    Integer layoutId = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    // A missing key yields null, which is mapped to 0 here instead of being unboxed, so an unknown
    // tag does not raise a NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /** These layouts declare no binding variables, so no BR id has a name here. */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * This holder class is initialised, and its map built, only on the first access to
   * LAYOUT_IDS_BY_TAG, which here happens on the first getLayoutId call with a non-null tag. The
   * JVM runs class initialisation once and other threads wait for it, so concurrent first calls
   * see the whole map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(35) rounds its capacity up to 64 buckets, which gives a resize threshold of 48 at
     * the default load factor of 0.75. The 35 puts below therefore never trigger a resize.
     */
    static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<String, Integer>(35);

    static {
      // Each key must equal, character for character, the literal that the matching switch case
      // compares against. Renaming a layout means changing its resource reference, its case
      // literal, its exception message and this key together, or the forward and reverse lookups
      // stop agreeing.
      LAYOUT_IDS_BY_TAG.put("layout/vsl_beautiful_layout_item_styles_clothes_0", com.elrino.beauty_full.R.layout.vsl_beautiful_layout_item_styles_clothes);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_beautiful_layout_item_tools_clothes_0", com.elrino.beauty_full.R.layout.vsl_beautiful_layout_item_tools_clothes);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_beauty_activity_edit_clothes_0", com.elrino.beauty_full.R.layout.vsl_beauty_activity_edit_clothes);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_beauty_activity_vsl_clothes_0", com.elrino.beauty_full.R.layout.vsl_beauty_activity_vsl_clothes);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_beauty_full_dialog_action_in_result_0", com.elrino.beauty_full.R.layout.vsl_beauty_full_dialog_action_in_result);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_clothes_dialog_action_0", com.elrino.beauty_full.R.layout.vsl_clothes_dialog_action);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_enhance_activity_enhance_image_preview_0", com.elrino.beauty_full.R.layout.vsl_enhance_activity_enhance_image_preview);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_enhance_dialog_action_in_result_0", com.elrino.beauty_full.R.layout.vsl_enhance_dialog_action_in_result);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_enhance_layout_dialog_saving_image_0", com.elrino.beauty_full.R.layout.vsl_enhance_layout_dialog_saving_image);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_activity_photo_expand_generating_0", com.elrino.beauty_full.R.layout.vsl_expand_activity_photo_expand_generating);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_activity_photo_expand_preview_0", com.elrino.beauty_full.R.layout.vsl_expand_activity_photo_expand_preview);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_activity_result_photo_photo_expand_0", com.elrino.beauty_full.R.layout.vsl_expand_activity_result_photo_photo_expand);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_dialog_action_in_result_0", com.elrino.beauty_full.R.layout.vsl_expand_dialog_action_in_result);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_dialog_prompt_0", com.elrino.beauty_full.R.layout.vsl_expand_dialog_prompt);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_item_ratio_expand_0", com.elrino.beauty_full.R.layout.vsl_expand_item_ratio_expand);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_layout_dialog_generating_photo_0", com.elrino.beauty_full.R.layout.vsl_expand_layout_dialog_generating_photo);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_layout_dialog_saving_image_0", com.elrino.beauty_full.R.layout.vsl_expand_layout_dialog_saving_image);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_expand_layout_photo_expanded_preview_ratio_0", com.elrino.beauty_full.R.layout.vsl_expand_layout_photo_expanded_preview_ratio);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_activity_collection_0", com.elrino.beauty_full.R.layout.vsl_fitting_activity_collection);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_activity_edit_0", com.elrino.beauty_full.R.layout.vsl_fitting_activity_edit);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_activity_generation_0", com.elrino.beauty_full.R.layout.vsl_fitting_activity_generation);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_dialog_action_0", com.elrino.beauty_full.R.layout.vsl_fitting_dialog_action);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_item_collection_0", com.elrino.beauty_full.R.layout.vsl_fitting_item_collection);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_item_style_0", com.elrino.beauty_full.R.layout.vsl_fitting_item_style);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_item_styles_fitting_0", com.elrino.beauty_full.R.layout.vsl_fitting_item_styles_fitting);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_tutorial_item_0", com.elrino.beauty_full.R.layout.vsl_fitting_tutorial_item);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_fitting_upload_tutorial_activity_0", com.elrino.beauty_full.R.layout.vsl_fitting_upload_tutorial_activity);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_activity_erase_0", com.elrino.beauty_full.R.layout.vsl_remove_object_activity_erase);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_bottom_sheet_preview_remove_object_0", com.elrino.beauty_full.R.layout.vsl_remove_object_bottom_sheet_preview_remove_object);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_dialog_action_in_result_0", com.elrino.beauty_full.R.layout.vsl_remove_object_dialog_action_in_result);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_item_object_detected_0", com.elrino.beauty_full.R.layout.vsl_remove_object_item_object_detected);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_layout_dialog_saving_image_0", com.elrino.beauty_full.R.layout.vsl_remove_object_layout_dialog_saving_image);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_layout_dialog_saving_image_transparent_0", com.elrino.beauty_full.R.layout.vsl_remove_object_layout_dialog_saving_image_transparent);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_layout_load_failed_segment_obj_0", com.elrino.beauty_full.R.layout.vsl_remove_object_layout_load_failed_segment_obj);
      LAYOUT_IDS_BY_TAG.put("layout/vsl_remove_object_layout_remove_obj_not_detect_obj_0", com.elrino.beauty_full.R.layout.vsl_remove_object_layout_remove_obj_not_detect_obj);
    }
  }
}
