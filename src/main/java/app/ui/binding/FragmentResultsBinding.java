/*
 * Data binding for a results fragment layout that embeds a layout_enhance_results include and
 * keeps that include's BeforeAfterBinding. The static block tells the data-binding runtime where
 * the include sits and which children carry ids. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner first act on this binding's own state, then forward to
 * the included binding. There are no declared variables or observed fields, so setVariable and
 * onFieldChange do no work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

public final class FragmentResultsBinding extends FrameTwoSlotBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long mDirtyFlags;

  /** The included layout_enhance_results binding (the footer slot). */
  @Nullable
  public final BeforeAfterBinding includedBinding;

  static {
    // The tables cover 4 view indexes. Entry 0 records one include, layout_enhance_results, placed
    // at view index 2.
    INCLUDES = new IncludedLayouts(4);
    String[] layoutNames = {"layout_enhance_results"};
    int[] indexes = {2};
    int[] layoutIds = {R.layout.layout_enhance_results};
    INCLUDES.layouts[0] = layoutNames;
    INCLUDES.indexes[0] = indexes;
    INCLUDES.layoutIds[0] = layoutIds;
    // The two id-bearing child views take indexes 1 and 3, around the include at index 2.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.fragment_enhance_result_view_1, 1);
    VIEWS_WITH_IDS.put(R.id.fragment_enhance_result_frame_3, 3);
  }

  public FragmentResultsBinding(DataBindingComponent bindingComponent, View view,
      FrameLayout frameLayout, ImageTextBinding imageTextBinding,
      BeforeAfterBinding beforeAfterBinding) {
    super(bindingComponent, view, frameLayout, imageTextBinding, beforeAfterBinding);
    this.includedBinding = beforeAfterBinding;
  }

  /** Records this binding as the container of the included one (the mapper calls it). */
  @Override
  public void setContainedBinding(@Nullable androidx.databinding.ViewDataBinding included) {
    super.setContainedBinding(included);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
      // flags to 0.
      mDirtyFlags = 2L;
    }
    // The include is invalidated too, so both bindings are rebuilt on the next rebind pass.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // This binding has no expressions of its own, so only the included binding is executed.
    executeBindingsOn(includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work is reported when either this binding or its include has unapplied changes.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id, although nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never triggers a rebind.
    return false;
  }
}
