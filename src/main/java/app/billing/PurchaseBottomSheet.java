/*
 * Bottom-sheet dialog that fills its views from the ProductDetails in productInfo when it is
 * created. Depending on mode, it shows either the one-time price or the first subscription price.
 * Its cancel and close views get click listeners that hold this sheet, and the close listener
 * reads dismissListener.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom-sheet dialog showing a product's details.
 */
public final class PurchaseBottomSheet extends BottomSheetDialog {
    public TextView titleView;
    public BillingManager.SheetListener dismissListener;
    public int mode;
    public TextView cancelView;
    public TextView priceView;
    /**
     * Must be set before the dialog is first shown, because onCreate reads it once; when it is
     * null the text views are left as the layout defines them.
     */
    public ProductDetails productInfo;
    public TextView descriptionView;
    public TextView valueView;

    public PurchaseBottomSheet(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_sheet);
        this.titleView = (TextView) findViewById(R.id.title_label_view);
        this.priceView = (TextView) findViewById(R.id.price_view);
        this.descriptionView = (TextView) findViewById(R.id.description_view);
        this.valueView = (TextView) findViewById(R.id.value_view);
        this.cancelView = (TextView) findViewById(R.id.cancel_view);
        ProductDetails product = this.productInfo;
        if (product != null) {
            this.titleView.setText(product.getTitle());
            this.priceView.setText(product.getName());
            this.descriptionView.setText(product.getDescription());
            // Mode 1 reads the one-time offer and any other mode reads the subscription offers, so
            // mode must match the kind of product in productInfo.
            if (this.mode == 1) {
                this.valueView.setText(product.getOneTimePurchaseOfferDetails().getFormattedPrice());
            } else {
                // First price entry of the first offer
                ProductDetails.SubscriptionOfferDetails cycle = product.getSubscriptionOfferDetails().get(0);
                ProductDetails.PricingPhase formattedPrice = cycle.getPricingPhases().getPricingPhaseList().get(0);
                String formatted = formattedPrice.getFormattedPrice();
                this.valueView.setText(formatted);
            }
        }
        this.cancelView.setOnClickListener(new PurchaseClickListener(this));
        findViewById(R.id.close_view).setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is as
        // tall as its content; the layout is set here, once the window exists.
        getWindow().setLayout(-1, -2);
    }
}
