package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Snapshot of a purchase, holding the products it covers.
 */
public final class PurchaseSummary {
    public ArrayList purchasedProducts;

    /**
     * Builds a summary holding the purchase's product list; the purchase must not be null.
     */
    public static PurchaseSummary fromPurchase(Purchase purchase) {
        final String orderId           = purchase.Ooo0000o();
        final JSONObject originalJson   = purchase.OO0OO00O0o;
        final String packageName       = originalJson.optString("packageName");
        final ArrayList products       = purchase.OoO0o();
        final long purchaseTime        = originalJson.optLong("purchaseTime");
        final int purchaseState        = originalJson.optInt("purchaseState", 1);
        final String purchaseToken     = purchase.OO0OO00O0o();
        final int quantity             = originalJson.optInt("quantity", 1);
        final boolean autoRenewing     = originalJson.optBoolean("autoRenewing");
        final boolean acknowledged     = originalJson.optBoolean("acknowledged", true);

        // Uses the int constructor because the no-argument constructor always throws.
        final PurchaseSummary summary = new PurchaseSummary(0);
        summary.purchasedProducts = products;

        return summary;
    }

    /**
     * Always throws, so instances come only from the int constructor.
     */
    public PurchaseSummary() {
        throw null;
    }

    public PurchaseSummary(int i) {}
}
