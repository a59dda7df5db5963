/*
 * On click, emails the current result image through the activity's EmailReporter with a label
 * built from the app name and the selected body model's name.
 */
package app.body;

import android.view.View;

import app.helper.EmailReporter;
import app.home.adapter.BodyAdapter;

import com.elrino.facemagic.model.body.BodyModel;
import com.elrino.facemagic.ui.body.BodyActivity;

import kotlin.collections.CollectionsKt;

public final class BodyShareClickListener implements View.OnClickListener {
    public final BodyActivity activity;

    public BodyShareClickListener(BodyActivity bodyActivity) {
        this.activity = bodyActivity;
    }

    @Override
    public final void onClick(View view) {
        int stable = BodyActivity.stable;
        BodyActivity activity = this.activity;
        BodyAdapter adapter = activity.getBodyAdapter();
        // getOrNull gives null when selectedPosition is -1 or past the end of the list. With no
        // selection the name becomes empty and the label ends in "-".
        BodyModel bodyModel = (BodyModel) CollectionsKt.getOrNull(adapter.items, adapter.selectedPosition);
        String name = bodyModel != null ? bodyModel.getName() : null;
        if (name == null) {
            name = "";
        }
        ((EmailReporter) activity.emailReporter.getValue()).sendEmail(activity, activity.getViewModel().getUiStateFlow().getValue().getImageResult(), activity.getString(R.string.app_name) + "-" + name);
    }
}
