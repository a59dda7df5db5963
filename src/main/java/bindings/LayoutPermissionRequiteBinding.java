/*
 * Fits the permission dialog's six views into the six view slots of TextPairBinding, and keeps
 * only a dirty flag because the layout has no variables and no observed fields. bind builds the
 * binding, tags the root and invalidates it. The next executeBindings clears the flag, and after
 * that hasPendingBindings reports false.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.TextPairBinding;
import com.elrino.facemagic.R;

/**
 * The binding of dialog_permission_requite (the permission dialog of Home); it has no variables.
 */
public final class LayoutPermissionRequiteBinding extends TextPairBinding {

  /** The layout's ids and their indexes in the mapper's bound views. */
  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.img_close, 1);
    viewIdMap.put(R.id.img_permission, 2);
    viewIdMap.put(R.id.tv_permission_title, 3);
    viewIdMap.put(R.id.tv_permission_content, 4);
    viewIdMap.put(R.id.tv_go_setting, 5);
    viewIdMap.put(R.id.tv_allow, 6);
  }

  public LayoutPermissionRequiteBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView,
      AppCompatImageView badgeView, AppCompatTextView leftText, AppCompatTextView rightText) {
    super(bindingComponent, root, titleView, subtitleView, iconView, badgeView, leftText, rightText);
  }

  /** Binds the views of an inflated dialog_permission_requite (root tag cleared, as the mapper does). */
  public static LayoutPermissionRequiteBinding bind(@Nullable DataBindingComponent bindingComponent, View root) {
    // Each view fills the base slot at its position, so tv_allow becomes titleView and
    // tv_permission_title becomes rightText; reordering these arguments changes which view each
    // slot names.
    LayoutPermissionRequiteBinding binding = new LayoutPermissionRequiteBinding(bindingComponent, root,
        root.findViewById(R.id.tv_allow), root.findViewById(R.id.tv_go_setting),
        root.findViewById(R.id.img_close), root.findViewById(R.id.img_permission),
        root.findViewById(R.id.tv_permission_content), root.findViewById(R.id.tv_permission_title));
    // The -1 does not last, because invalidateAll below overwrites it with the single bit and asks
    // for a rebind.
    binding.dirtyFlags = -1L;
    root.setTag(null);
    binding.setRootTag(root);
    binding.invalidateAll();
    return binding;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit, and any nonzero value counts as pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every id as accepted without storing anything, since there are no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
