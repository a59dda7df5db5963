/*
 * Forwards a click to the activity's OnBackPressedDispatcher, so the view runs the same registered
 * back callbacks as the system back action.
 */
package app.body;

import android.view.View;

import com.elrino.facemagic.ui.body.BodyActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final BodyActivity activity;

    public BackPressClickListener(BodyActivity bodyActivity) {
        this.activity = bodyActivity;
    }

    @Override
    public final void onClick(View view) {
        int stable = BodyActivity.stable;
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
