/*
 * Runs when the billing library answers an acknowledge request for one purchase, reading the
 * pending product state from the shared BillingManager. On success it logs a confirmation event
 * with the order id, the product id and the purchase token split in two. It also logs a free-trial
 * event when the purchased product matches a named entry in purchaseItems. When value tracking is
 * on, it sends the price to a currency conversion service, and CurrencyConvertCallback logs the
 * reply. On failure it logs the response code and debug message instead.
 */
package app.billing;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.TimeUnit;

import app.adsession.AnalyticsLogger;

import currency.CurrencyApi;
import currency.CurrencyApiHolder;
import currency.CurrencyInterceptor;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Handler for acknowledge responses.
 */
public final class PurchaseAcknowledgeHandler {
    /**
     * Source of pendingProductId, productType, prices, purchaseItems and trackPurchaseValue, all
     * read when the answer arrives, so they must still describe this purchase at that time.
     */
    public final BillingManager presenter;
    public final Purchase purchase;

    public PurchaseAcknowledgeHandler(BillingManager presenter, Purchase purchase) {
        this.presenter = presenter;
        this.purchase = purchase;
    }
    /**
     * Handles acknowledge response.
     *
     * @param result The billing result.
     */
    public final void onAcknowledged(BillingResult result) {
        Log.d("PurchaseEG", "onAcknowledgePurchaseResponse: " + result.getDebugMessage());

        // Code 0 is the billing library's OK response; any other code takes the failure branch.
        if (result.getResponseCode() == 0) {
            String productId  = presenter.pendingProductId;
            // The value from getPrice is divided by one million, so 4990000 becomes 4.99, the
            // amount later sent for conversion.
            double price      = (double) presenter.getPrice(presenter.productType, productId) / 1E06;
            String currency   = presenter.getCurrencyCode(presenter.productType, presenter.pendingProductId);
            String orderId  = this.purchase.getOrderId();
            String productId2 = presenter.pendingProductId;
            String token    = this.purchase.getPurchaseToken();
            String tokenPart2;
            // The token is logged in two parts of at most 100 characters for the first one
            if (token.length() > 100) {
                String part1 = token.substring(0, 100);
                tokenPart2 = token.substring(100);
                token = part1;
            } else {
                tokenPart2 = "EMPTY";
            }
            Bundle b1 = new Bundle();
            b1.putString("purchase_order_id",      orderId);
            b1.putString("purchase_package_id",    productId2);
            b1.putString("purchase_token_part_1",  token);
            b1.putString("purchase_token_part_2",  tokenPart2);
            AnalyticsLogger.logEvent(b1, "confirm_purchased_with_google");
            Log.d("FirebaseAnalyticsUtil", "logConfirmPurchaseGoogle: tracked");

            String productId3  = "";
            boolean isTrial= false;
            try {
                // The product id comes from the purchase's original JSON, not from
                // pendingProductId. A parse error or a missing key is caught and leaves productId3
                // empty and isTrial false.
                JSONObject jsonObject = new JSONObject(this.purchase.getOriginalJson());
                productId3 = jsonObject.getString("productId");
                if (presenter.purchaseItems != null && productId3 != null && !productId3.isEmpty()) {
                    for (ProductEntry item : presenter.purchaseItems) {
                        // Any entry with the same id and a non-empty productName marks a trial; a
                        // second match just sets the flag again.
                        if (!item.productName.isEmpty() && item.productId.equals(productId3)) {
                            isTrial = true;
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Pair<Boolean, String> result2 = new Pair<>(isTrial, productId3);
            if ((Boolean) result2.first) {
                Bundle b2 = BundleUtils.singleStringBundle("productId", (String) result2.second);
                AnalyticsLogger.logEvent(b2, "user_purchased_free_trail");
            }
            if (presenter.trackPurchaseValue) {
                // The Retrofit service is built once, with 60-second read, connect and write
                // timeouts, and is kept in a static holder for later acknowledgements.
                if (CurrencyApiHolder.service == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.addInterceptor(new CurrencyInterceptor());
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.readTimeout(60L, unit).connectTimeout(60L, unit).writeTimeout(60L, unit);
                    CurrencyApiHolder.service = new Retrofit.Builder()
                            .baseUrl("https://api.api-ninjas.com/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(builder.build())
                            .build()
                            .create(CurrencyApi.class);
                }
                // The request is enqueued asynchronously, so this method returns before the
                // converted value is logged.
                CurrencyApiHolder.service.convertCurrency(currency, "USD", price).enqueue(new CurrencyConvertCallback());
            }
        } else {
            Bundle debug = new Bundle();
            debug.putString("package_id", presenter.pendingProductId);
            debug.putInt("code",          result.getResponseCode());
            debug.putString("msg",        result.getDebugMessage());
            AnalyticsLogger.logEvent(debug, "confirm_purchased_fail");
        }
    }
}
