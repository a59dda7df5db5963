/*
 * Shows the paywall screen and records its analytics. onCreate takes the paywall design system
 * from a remote config JSON string, or from the bundled defaults if that string is empty or fails
 * to parse. It places the design system and the bundled config on the view model's holder and on
 * the global holders, then starts loading products. On a fresh start it counts this view in prefs,
 * registers PaymentCallback with the billing manager singleton, ignores back presses, logs the
 * view and watches the view model's channel flow. The first successful purchase logs order and
 * token data, notifies the global paywall callback and finishes the activity, and onDestroy logs
 * the exit.
 */
package com.elrino.billing.ui

import ads.admob.AppOpenManager
import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager as PurchaseManager
import app.billing.flow.BillingDismissAction
import app.billing.flow.BillingLambda
import app.billing.flow.OpenLinkAction
import app.billing.flow.OpenUrlAction
import app.billing.flow.PackageState as PackageOption
import app.billing.flow.ProductViewModel as BillingViewModel
import app.billing.flow.PurchaseClickAction
import app.billing.paywall.BillingScreen
import app.billing.paywall.ContinueWithAdAction
import config.BillingCallbacks
import base.BaseActivity
import billing.remoteconfig.PaywallDesignConfig
import com.elrino.billing.model.TransactionDetail
import com.elrino.billing.model.VslPayWallSystem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import design.PayWallDefaults
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listener.PurchaseListener
import paywallconfig.PayWallConfigHolder
import paywallsystem.PayWallSystemHolder
import prefs.BillingPrefs
import theme.AppColors

class VslBillingActivity : BaseActivity() {
    /**
     * The first success callback sets this flag, and any later success call returns at once, so
     * the purchase events and finish run at most once per activity instance.
     */
    var paymentSucceeded = false
    /**
     * The stored view count plus one for this opening. For example, 3 earlier views give 4, which
     * is reported as convert_number.
     */
    var viewCount = 0
    /**
     * Read from the "source" intent extra, or empty if the extra is absent. sourceForTracking maps
     * an empty value to icon_top_bar.
     */
    var source = ""

    override var barColor: Long = AppColors.defaultBarColor

    /**
     * The composable screen and PaymentCallback share this view model, and PaymentCallback reads
     * the selected package from its pendingFlow.
     */
    val viewModel by viewModels<BillingViewModel>()

    @Composable
    override fun Content() {
        // Each action is built with this activity. The continue-with-ad action wraps a dismiss
        // action.
        BillingScreen(
            viewModel = viewModel,
            onClose = BillingLambda(this, 0),
            onContinue = PurchaseClickAction(this, 0),
            onContinueWithAd = ContinueWithAdAction(BillingDismissAction(this, 0)),
            onOpenTerms = OpenUrlAction(this, 0),
            onOpenPolicy = OpenLinkAction(this),
        )
    }

    /** Maps the launch source to the value reported in analytics events. */
    fun sourceForTracking(): String = when (source) {
        "splash_inter" -> "after_splash"
        "inter_lfo" -> "after_inter_splash_new"
        "after_inter_old" -> "after_inter_splash_old"
        "after_onboarding" -> "after_onboarding"
        "setting" -> "setting"
        else -> "icon_top_bar"
    }

    /**
     * Holds a reference to the activity so it can read the view count, selected package and
     * source, and call finish on success.
     */
    class PaymentCallback(val activity: VslBillingActivity) : PurchaseListener {
        override fun onSuccess(orderId: String, purchaseDetail: String?) {
            Log.i("VslBilling_Debug_Paying", "Success in $activity - count view ${activity.viewCount}")
            if (activity.paymentSucceeded) {
                return
            }
            activity.paymentSucceeded = true
            Log.i("VslBilling_Paying", "Success")
            // A null detail becomes an empty string. If parsing throws or yields no object, the
            // order id and token both fall back to EMPTY.
            val json = purchaseDetail ?: ""
            val transactionDetail = try {
                Gson().fromJson(json, TransactionDetail::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // This local orderId shadows the parameter, so the logged order id comes only from the
            // parsed detail or EMPTY.
            val orderId: String
            val purchaseToken: String
            if (transactionDetail != null) {
                orderId = transactionDetail.orderId
                purchaseToken = transactionDetail.purchaseToken
            } else {
                purchaseToken = "EMPTY"
                orderId = "EMPTY"
            }
            // The product id comes from the package held in the view model's pendingFlow at the
            // moment of purchase.
            val productId = (activity.viewModel.pendingFlow.value as PackageOption).packageId
            // The token is split at 100 characters across two event parameters. A 150-character
            // token gives parts of 100 and 50, while an 80-character token gives the whole token
            // and EMPTY.
            val firstPartToken =
                if (purchaseToken.length > 100) purchaseToken.substring(0, 100) else purchaseToken
            val secondPartToken =
                if (purchaseToken.length > 100) purchaseToken.substring(100) else "EMPTY"
            AnalyticsLogger.logEvent(
                "iap_successfull", mapOf(
                    "convert_number" to activity.viewCount,
                    "package_id" to productId,
                    "purchase_order_id" to orderId,
                    "purchase_token_part_1" to firstPartToken,
                    "purchase_token_part_2" to secondPartToken,
                )
            )
            AnalyticsLogger.logEvent(
                "confirm_purchased_with_google", mapOf(
                    "purchase_order_id" to orderId,
                    "purchase_token_part_1" to firstPartToken,
                    "purchase_token_part_2" to secondPartToken,
                    "purchase_package_id" to productId,
                )
            )
            // The global paywall callback, if set, receives the launch source before the activity
            // closes.
            BillingCallbacks.paywallCallback?.onPurchase(activity.source)
            activity.finish()
        }

        override fun onError(message: String) {
            Log.e("VslBilling_Paying", "e: Error: $message", null)
        }

        override fun onCancel() {
            Log.i("VslBilling_Paying", "Cancel Paying")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val payWallDelegate = viewModel.channelHolder
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val designSystemKey = PaywallDesignConfig.instance.remoteKey
        // Use the design system from remote config, falling back to the bundled one
        val designSystem = if (remoteConfig.getString(designSystemKey).isEmpty()) {
            PayWallDefaults.loadDesignSystem(this)
        } else {
            try {
                Gson().fromJson(remoteConfig.getString(designSystemKey), VslPayWallSystem::class.java)
            } catch (e: Exception) {
                Log.e("VslBilling_PayWallDesignSystem", "e: Get from remote error: $e", e)
                PayWallDefaults.loadDesignSystem(this)
            }
        }
        // The design system and config are stored on the view model holder and the global holders
        // before super.onCreate runs.
        payWallDelegate.system = designSystem
        payWallDelegate.config = PayWallDefaults.loadConfig(this)
        PayWallSystemHolder.current = payWallDelegate.system
        PayWallConfigHolder.current = payWallDelegate.config
        // Products load in viewModelScope rather than the activity's lifecycleScope, so the load
        // is tied to the view model's lifetime.
        viewModel.viewModelScope.launch {
            payWallDelegate.loadProducts()
        }
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored after process death: restart the app from its launcher activity
            val i = packageManager.getLaunchIntentForPackage(packageName)
            i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            // Exiting the process right after starting the launcher means the rest of onCreate
            // never runs in this branch.
            Runtime.getRuntime().exit(0)
        } else {
            val appOpenManager = AppOpenManager.getInstance()
            Log.d("AppOpenManager", "disableAppResumeWithActivity: " + VslBillingActivity::class.java.name)
            // Adds this activity's class to the app-open manager's disabled list.
            appOpenManager.disabledAppOpenList.add(VslBillingActivity::class.java)
            viewCount = BillingPrefs.getInstance().prefs.getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
            val sharePref = BillingPrefs.getInstance()
            // This reads the same stored value as viewCount, so the count written back equals
            // viewCount.
            val count = sharePref.prefs.getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
            sharePref.prefs.edit().putInt("ARG_KEY_COUNT_VIEW_BILLING", count).apply()
            source = intent.getStringExtra("source") ?: ""
            // Replaces any callback already set on the singleton billing manager with one bound to
            // this instance.
            PurchaseManager.getInstance().paymentCallback = PaymentCallback(this)
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press is ignored on the paywall
                }
            })
            AnalyticsLogger.logEvent(
                "iap_view", mapOf(
                    "convert_number" to viewCount,
                    "source" to sourceForTracking(),
                )
            )
            // Logs each channel value that differs from the one before, and only while the
            // activity is at least STARTED. Collection is cancelled with lifecycleScope.
            viewModel.channelFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged()
                .onEach {
                    Log.i("VslBilling_Paying", "CollectorFlow: $it")
                }
                .launchIn(lifecycleScope)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The exit event carries the same count and mapped source as iap_view, so the view and
        // exit of one opening can be matched.
        AnalyticsLogger.logEvent(
            "iap_exit", mapOf(
                "convert_number" to viewCount,
                "source" to sourceForTracking(),
            )
        )
    }
}
