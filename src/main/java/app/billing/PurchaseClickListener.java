package app.billing;

import android.view.View;

/**
 * The purchase button of the product sheet. There is no store to buy from here, so it closes the
 * sheet without a purchase, telling the listener like the close button does.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseBottomSheet sheet;
    public PurchaseClickListener(PurchaseBottomSheet sheet) { this.sheet = sheet; }

    @Override
    public final void onClick(View v) {
        if (sheet.dismissListener != null) {
            sheet.dismissListener.onClose();
        }
        sheet.dismiss();
    }
}
