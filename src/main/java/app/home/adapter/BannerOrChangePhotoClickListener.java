/*
 * Handles a click in one of two ways chosen by the kind passed at construction. Kind 0 treats the
 * target as a ButtonBannerViewHolder and runs its banner callback. Any other kind treats the
 * target as a BeautyActivity and opens its content dialog for changing the photo.
 */
package app.home.adapter;

import android.view.View;

import app.beauty.ui.ExpandEditFunction;
import app.beauty.ui.PickPhotoLauncher;
import result.PhotoAction;

import com.elrino.facemagic.ui.beauty.BeautyActivity;

public final class BannerOrChangePhotoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BannerOrChangePhotoClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ButtonBannerViewHolder) this.target).getOnClickButtonBanner().invoke();
                return;
            default:
                int clause = BeautyActivity.defaultPosition;
                BeautyActivity beautyActivity = (BeautyActivity) this.target;
                // getClass() throws NullPointerException on a null target, so that case fails here
                // before the dialog is opened.
                beautyActivity.getClass();
                beautyActivity.showContentDialog(PhotoAction.ChangePhoto, new PickPhotoLauncher(beautyActivity), new ExpandEditFunction(0));
                return;
        }
    }
}
