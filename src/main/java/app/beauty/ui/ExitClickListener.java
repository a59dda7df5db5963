package app.beauty.ui;

import android.view.View;

import com.elrino.facemagic.ui.beauty.BeautyActivity;

import result.PhotoAction;

public final class ExitClickListener implements View.OnClickListener {
    public final BeautyActivity activity;

    public ExitClickListener(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = BeautyActivity.defaultPosition;
        BeautyActivity beautyActivity = this.activity;
        // getClass() throws NullPointerException here if activity is null.
        beautyActivity.getClass();
        // The first callback is bound to saveImage and the second to backToHome.
        beautyActivity.showContentDialog(PhotoAction.Exit, new TorbeFenViewModel(0, beautyActivity, BeautyActivity.class, "saveImage", "saveImage()V", 0), new AdContent(0, beautyActivity, BeautyActivity.class, "backToHome", "backToHome()V", 0));
    }
}
