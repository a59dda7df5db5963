/*
 * Forwards a click on one beauty option to the owning BeautyOptionAdapter's selection listener,
 * passing the captured model and its boxed position.
 */
package app.home.adapter;

import android.view.View;

import app.torbefen.ui.BeautyItemSelectListener;

import com.elrino.facemagic.model.beauty.BeautyModel;

public final class BeautyItemClickListener implements View.OnClickListener {
    public final BeautyModel beauty;
    public final BeautyOptionAdapter owner;
    public final int position;

    public BeautyItemClickListener(BeautyOptionAdapter torbeFenViewModel, BeautyModel beautyModel, int i) {
        this.owner = torbeFenViewModel;
        this.beauty = beautyModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BeautyOptionAdapter torbeFenViewModel = this.owner;
        // The listener is read from the adapter at click time rather than at construction, so one
        // set later still gets clicks; with none set, the click is dropped.
        BeautyItemSelectListener beautyItemSelectListener = torbeFenViewModel.getListener();
        if (beautyItemSelectListener != null) {
            beautyItemSelectListener.invoke(this.beauty, Integer.valueOf(this.position));
        }
    }
}
