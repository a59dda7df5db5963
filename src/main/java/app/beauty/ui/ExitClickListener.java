/*
 * Click handler that shows the beauty screen's exit dialog, with one choice to save the image and
 * one to return home.
 */
package app.beauty.ui;

import android.view.View;

import com.elrino.facemagic.ui.beauty.BeautyActivity;

import result.PhotoAction;
import kotlin.Unit;

public final class ExitClickListener implements View.OnClickListener {
    public final BeautyActivity activity;

    public ExitClickListener(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = BeautyActivity.defaultPosition;
        BeautyActivity beautyActivity = this.activity;
        beautyActivity.getClass();
        // Both callbacks return Unit, and neither is run here. The first saves the image and the
        // second calls backToHome.
        beautyActivity.showContentDialog(PhotoAction.Exit, () -> { beautyActivity.saveImage(); return Unit.INSTANCE; }, () -> { beautyActivity.backToHome(); return Unit.INSTANCE; });
    }
}
