/*
 * Callback contract for billing updates: subclasses handle purchase results, consume results,
 * user-choice events and service disconnection.
 */
package billing;

import androidx.annotation.NonNull;

public abstract class BillingUpdateListener {
    public BillingUpdateListener() {}

    public abstract void onPurchaseResult(@NonNull BillingResult result, @NonNull PurchaseResponse response);
    public abstract void onConsumeResult(@NonNull ConsumeParams params, @NonNull ConsumeResult result);
    public abstract void onUserChoiceEvent(@NonNull BillingEvent event);
    public abstract void onServiceDisconnected();

    /**
     * Ignores its argument and acts like the no-argument constructor.
     */
    public BillingUpdateListener(int unused) {}
}
