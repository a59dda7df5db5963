/*
 * Forwards a click on one body option to the owning BodyAdapter's clickListener with the captured
 * model and position. The field is read on each click, and a null listener makes the click do
 * nothing.
 */
package app.home.adapter;

import android.view.View;

import app.body.BodySelectionHandler;

import com.elrino.facemagic.model.body.BodyModel;

public final class BodyClickListener implements View.OnClickListener {
    public final BodyModel body;
    public final BodyAdapter owner;
    public final int position;

    public BodyClickListener(BodyAdapter bodyAdapter, BodyModel bodyModel, int i) {
        this.owner = bodyAdapter;
        this.body = bodyModel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BodyAdapter bodyAdapter = this.owner;
        BodySelectionHandler handler = bodyAdapter.clickListener;
        if (handler != null) {
            handler.invoke(this.body, Integer.valueOf(this.position));
        }
    }
}
