/*
 * A click handler bound to one SettingsActivity. Any click ends that activity through
 * finishWithLanguageResult, whichever view was clicked.
 */
package settings;

import android.view.View;

import com.elrino.facemagic.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SettingsActivity.DEFAULT_INDEX;
        this.activity.finishWithLanguageResult();
    }
}
