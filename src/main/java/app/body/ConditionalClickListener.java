/*
 * Runs a given Function0 on click only while the activity's UI state is not ResourceState.Loading.
 * The state flow is read again on every click, not cached. The same listener therefore works again
 * as soon as the state leaves Loading.
 */
package app.body;

import app.ui.action.ResourceState;

import android.view.View;

import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.jvm.functions.Function0;

public final class ConditionalClickListener implements View.OnClickListener {
    public final BodyActivity activity;
    public final Function0 action;

    public ConditionalClickListener(BodyActivity bodyActivity, Function0 function0) {
        this.activity = bodyActivity;
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        int stable = BodyActivity.stable;
        BodyActivity activity = this.activity;
        // Ignore clicks while a result is still loading
        if (!(activity.getViewModel().getUiStateFlow().getValue().getUiState() instanceof ResourceState.Loading)) {
            this.action.invoke();
        }
    }
}
