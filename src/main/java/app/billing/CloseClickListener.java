/*
 * Click handler for the sheet's close view: it calls onClose on the sheet's dismiss listener when
 * one is set, then dismisses the sheet.
 */
package app.billing;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final PurchaseBottomSheet sheet;
    public CloseClickListener(PurchaseBottomSheet sheet) { this.sheet = sheet; }

    @Override
    public final void onClick(View v) {
        if (sheet.dismissListener != null) {
            sheet.dismissListener.onClose();
        }
        sheet.dismiss();
    }
}
