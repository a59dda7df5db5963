/*
 * Routes a click by the kind given at construction. Kind 0 treats the target as a BannerAdapter
 * and runs its click callback. Any other kind passes the target and the clicked view to
 * ExpandEditActivity's back-button handler.
 */
package app.home.adapter;

import android.view.View;

import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((BannerAdapter) this.target).getOnClick().invoke();
                return;
            default:
                ExpandEditActivity.onBackButtonClick((ExpandEditActivity) this.target, view);
                return;
        }
    }
}
