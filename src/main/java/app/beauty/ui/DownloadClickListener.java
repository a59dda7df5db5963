/*
 * Click handler that asks the beauty screen to show its download-now dialog, offering to save the
 * image.
 */
package app.beauty.ui;

import android.view.View;

import com.elrino.facemagic.ui.beauty.BeautyActivity;

import result.PhotoAction;
import kotlin.Unit;

public final class DownloadClickListener implements View.OnClickListener {
    public final BeautyActivity activity;

    public DownloadClickListener(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = BeautyActivity.defaultPosition;
        BeautyActivity beautyActivity = this.activity;
        // getClass throws NullPointerException here if the activity is null, before any dialog is
        // built.
        beautyActivity.getClass();
        // The first action saves the image. The second is ExpandEditFunction kind 0, which only
        // returns Unit.
        beautyActivity.showContentDialog(PhotoAction.DownloadNow, () -> { beautyActivity.saveImage(); return Unit.INSTANCE; }, new ExpandEditFunction(0));
    }
}
