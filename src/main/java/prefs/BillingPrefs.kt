package prefs

import android.content.SharedPreferences
import com.elrino.facemagic.App

/**
 * The billing screens' own preferences (view counts and the like).
 */
class BillingPrefs private constructor() {
    val prefs: SharedPreferences
        get() = App.getAppContext().getSharedPreferences("vsl_billing_prefs", android.content.Context.MODE_PRIVATE)

    companion object {
        private val instance = BillingPrefs()

        @JvmStatic
        fun getInstance(): BillingPrefs = instance
    }
}
