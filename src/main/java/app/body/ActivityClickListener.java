/*
 * Routes a click by an integer kind fixed at construction. Kind 0 treats the target as a
 * BodyActivity and clears its body selection. It restores the original image to the preview,
 * resets the adapter and reports the change. Any other kind hands the click to
 * EnhanceEditActivity.onGenerateClick. Each branch casts the target, so the kind must match the
 * activity's actual class or a ClassCastException is thrown.
 */
package app.body;

import android.view.View;

import app.home.adapter.BodyAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.binding.ContentViewBinding;

import com.elrino.beauty_full.common.enhance.internal.ui.screen.edit.EnhanceEditActivity;
import com.elrino.facemagic.ui.body.BodyActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public ActivityClickListener(AppCompatActivity beautyActivity2, int kind) {
        this.kind = kind;
        this.target = beautyActivity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BodyActivity activity = (BodyActivity) this.target;
                activity.currentSelection = null;
                String str = activity.getViewModel().getOriginImagePath().getValue();
                if (str != null) {
                    activity.getBinding().imvPreview.setImageFromPath(str);
                }
                BodyAdapter adapter = activity.getBodyAdapter();
                int previousSelected = adapter.selectedPosition;
                int previousPending = adapter.pendingPosition;
                // Both positions become -1 before the notifications, so the rebound rows see no
                // selection. The saved old positions tell the adapter which rows to redraw.
                adapter.selectedPosition = -1;
                adapter.pendingPosition = -1;
                adapter.notifyItemChanged(previousSelected);
                adapter.notifyItemChanged(previousPending);
                BodyTitleUpdater adConfig = adapter.onSelectionChanged;
                if (adConfig != null) {
                    // The callback receives the new position, which is always -1 on this path.
                    adConfig.invoke(adapter.selectedPosition);
                }
                break;
            default:
                EnhanceEditActivity.onGenerateClick((EnhanceEditActivity) this.target, view);
                break;
        }
    }
}
