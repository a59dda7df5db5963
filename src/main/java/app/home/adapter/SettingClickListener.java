/*
 * Sends the route of the captured setting to the owning SettingAdapter's item-click callback. The
 * callback receives only the route value, not the whole setting model.
 */
package app.home.adapter;

import android.view.View;

import com.elrino.facemagic.model.settings.SettingModel;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingAdapter owner;
    public final SettingModel setting;

    public SettingClickListener(SettingAdapter settingAdapter, SettingModel settingModel) {
        this.owner = settingAdapter;
        this.setting = settingModel;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getOnItemClick().invoke(this.setting.getRoute());
    }
}
