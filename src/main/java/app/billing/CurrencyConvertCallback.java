/*
 * Receives the result of a currency conversion request. When the response has a body, it logs the
 * converted amount as a user_purchased_value analytics event in USD. Failures are only written to
 * the log.
 */
package app.billing;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.ads.control.model.ConvertCurrencyResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adsession.AnalyticsLogger;

/**
 * Callback for api-ninjas currency conversion.
 */
public final class CurrencyConvertCallback implements Callback<ConvertCurrencyResponseModel> {

    @Override
    public final void onFailure(Call<ConvertCurrencyResponseModel> call, Throwable t) {
        Log.e("PurchaseEG", "getAmountBySpecifyCurrency onFailure: ", t);
    }

    @Override
    public final void onResponse(@Nullable Call<ConvertCurrencyResponseModel> call,
                           @Nullable Response<ConvertCurrencyResponseModel> response) {
        // A response without a body, such as an error response, produces no event.
        if (response.body() == null) return;

        Log.d("PurchaseEG", "getAmountBySpecifyCurrency: " + response.body());
        double newAmount = response.body().getNewAmount();

        Bundle b1 = new Bundle();
        b1.putDouble("value", newAmount);
        // USD is fixed here because PurchaseAcknowledgeHandler always asks for conversion into
        // USD.
        b1.putString("currency", "USD");
        AnalyticsLogger.logEvent(b1, "user_purchased_value");
    }
}
