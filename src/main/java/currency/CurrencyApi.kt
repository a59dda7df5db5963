package currency

import com.ads.control.model.ConvertCurrencyResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The currency conversion service (api-ninjas): converts an amount from one currency to another.
 */
interface CurrencyApi {
    @GET("v1/convertcurrency")
    fun convertCurrency(
        @Query("have") have: String,
        @Query("want") want: String,
        @Query("amount") amount: Double,
    ): Call<ConvertCurrencyResponseModel>
}
