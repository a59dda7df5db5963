/*
 * Runs when a consume request is answered and forwards the purchase's order id and original JSON
 * to the manager's event dispatcher as a success.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handler for consume responses.
 */
public final class PurchaseConsumeHandler {
    public final BillingManager presenter;
    /**
     * compareAndSet lets only the first call through. If the same flag is passed to several
     * handlers, only one of them dispatches.
     */
    public final AtomicBoolean consumed;
    public final Purchase purchase;

    public PurchaseConsumeHandler(BillingManager presenter, AtomicBoolean consumed, Purchase purchase) {
        this.presenter = presenter;
        this.consumed = consumed;
        this.purchase = purchase;
    }
    /**
     * Handles consume response, only the first response will be processed.
     *
     * @param result The billing result.
     */
    public final void onConsumed(BillingResult result) {
        if (this.consumed.compareAndSet(false, true)) {
            String orderId = this.purchase.getOrderId();
            String originalJson = this.purchase.getOriginalJson();
            presenter.eventDispatcher.onAdSuccess(orderId, originalJson);
            // The result only supplies the debug message for this log line.
            Log.d("PurchaseEG", "onConsumeResponse: " + result.getDebugMessage());
        }
    }
}
