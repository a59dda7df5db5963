/*
 * Runs the home screen: one RecyclerView shows a banner list and then a category list, and each
 * emission of the view model's state flow refills both. The click handlers are built around this
 * activity. setupUI, setupListener and setupObserver are hooks called by BindingActivity. setupUI
 * logs the visit, sets the permission-granted callback that starts an update check, asks for the
 * notification permission and preloads a reward ad. Update and permission results come back
 * through onActivityResult and onRequestPermissionsResult, which set the app-open ad state's
 * dismissal flag or run the update check again. A back press may show a rating dialog first, and
 * openEditor logs analytics before opening photo picking.
 */
package com.elrino.facemagic.ui.home

import app.home.adapter.BannerAdapter
import app.home.adapter.CategoryAdapter
import ads.admob.AppOpenManager as AdState
import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.base2.BindingActivity
import app.billing.BillingManager
import app.billing.BundleUtils
import com.elrino.facemagic.model.permission.PermissionRequest
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.ActivityHomeBinding
import app.update.AnalyticsHolder
import app.helper.PermissionManager
import home.AllFeaturesClickHandler
import home.AppUpdateCallback
import home.AvatarClickListener
import home.BeautifyFeatureClickHandler
import home.CategoryClickHandler
import home.HomeBillingClickListener
import home.HomeViewModel
import home.InAppUpdateShowListener
import home.RateResultListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import billing.remoteconfig.PaywallConfigs
import billing.remoteconfig.PaywallPlacementConfig
import app.prefs.rate.RatePrefs
import app.rate.dialog.CallbackDispatcher
import app.rate.dialog.DialogResultHandler
import app.rate.dialog.RateAppDialog
import app.rate.dialog.RatingResultLambda
import app.prefs.rate.RatePrefs as RemoteConfigs
import ads.RewardAdHelper
import app.update.AppUpdateManager
import app.update.UpdatePreferences

class HomeActivity : BindingActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // DELEGATES & VIEW MODELS
    // ═══════════════════════════════════════════════════════════════════════════

    val homeViewModel: HomeViewModel by viewModel()
    /**
     * Injected through Koin. setupUI assigns its onPermissionGranted callback, and the
     * notification branch calls that callback directly when no prompt is needed.
     */
    val permissionViewModel: PermissionManager by inject()
    val adViewModel: RewardAdHelper by inject()

    /**
     * Both adapters are created on first access. setupUI joins them in one ConcatAdapter with
     * banners first, and setupObserver replaces their contents.
     */
    val categoryAdapter by lazy { CategoryAdapter() }
    val bannerAdapter by lazy { BannerAdapter(lifecycleScope) }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires. Results are handed to a
     * CallbackDispatcher that holds this activity.
     */
    val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this))

    // ═══════════════════════════════════════════════════════════════════════════
    // LIFECYCLE METHODS
    // ═══════════════════════════════════════════════════════════════════════════

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1000 is handled. RESULT_OK clears isUpdateDismissed. Any other result
        // sets it to true, unless the update policy is "force_update", in which case it is set to
        // false.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                AdState.getInstance().isUpdateDismissed = false
            } else {
                // Create the update manager with its defaults on first use
                if (AppUpdateManager.instance == null) {
                    // The defaults are policy "off_pop_up_update" and at most one dialog show.
                    // With these defaults a cancelled flow marks the update as dismissed. The
                    // shared preferences and Firebase analytics are also placed in static holders
                    // for later use.
                    val manager = AppUpdateManager()
                    manager.updatePolicy = "off_pop_up_update"
                    manager.maxDialogShows = 1
                    AppUpdateManager.instance = manager
                    if (UpdatePreferences.prefs == null) {
                        UpdatePreferences.prefs = getSharedPreferences("in_app_update_prefs", MODE_PRIVATE)
                    }
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(this)
                }
                val manager = AppUpdateManager.instance!!

                if (manager.updatePolicy == "force_update") {
                    AdState.getInstance().isUpdateDismissed = false
                } else {
                    AdState.getInstance().isUpdateDismissed = true
                }
            }

            // On the failure path the block above has already set the instance. So this setup only
            // does work when the result was RESULT_OK and no manager existed yet.
            if (AppUpdateManager.instance == null) {
                val manager = AppUpdateManager()
                manager.updatePolicy = "off_pop_up_update"
                manager.maxDialogShows = 1
                AppUpdateManager.instance = manager
                if (UpdatePreferences.prefs == null) {
                    UpdatePreferences.prefs = getSharedPreferences("in_app_update_prefs", MODE_PRIVATE)
                }
                AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(this)
            }
            val appUpdateManager = AppUpdateManager.instance!!
            // Passed to checkForUpdate below so the manager can report when it shows the update.
            val onShowInAppUpdate = InAppUpdateShowListener()

            // Inside this block the request code is already 1000, so this test depends only on the
            // result not being RESULT_OK.
            if (requestCode == 1000 && resultCode != RESULT_OK) {
                Log.e("AppUpdateManager", "Update flow failed! Result code: $resultCode")

                // A forced update is offered again as soon as the flow fails
                val isForceUpdate = appUpdateManager.updatePolicy == "force_update"
                if (isForceUpdate) {
                    // currentActivity is a weak reference. If the activity it held has been
                    // collected, no new check is started.
                    appUpdateManager.currentActivity?.get()?.let { activity ->
                        appUpdateManager.checkForUpdate(activity, onShowInAppUpdate)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results are not inspected, so request code 101 triggers an update check
        // whether the permission was granted or denied. The first getInstance call discards its
        // result, and the second call uses the same accessor.
        if (requestCode == 101) {
            AppUpdateManager.getInstance(this)
            AppUpdateManager.getInstance(this).checkForUpdate(this, AppUpdateCallback())
        }
    }

    override fun onResume() {
        super.onResume()

        // The subscribe icon shows only when the home placement string contains "home" and there
        // is no active purchase. For example, "home,editor" with no purchase shows it. Because
        // this runs on every resume, a purchase made on another screen hides the icon on return.
        val isFeatureEnabled =
            with(PaywallConfigs.instance) { PaywallPlacementConfig.instance.readStringValue() }
                .contains("home") && !BillingManager.getInstance().hasActivePurchase

        binding.imvSub.visibility = if (isFeatureEnabled) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so both event timers restart on every
        // return to home.
        val eventTimer = EventTimer
        eventTimer.getInstance().startEvent("choose_feature")
        eventTimer.getInstance().startEvent("choose_image")
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // LISTENER & OBSERVER SETUP
    // ═══════════════════════════════════════════════════════════════════════════

    override fun setupListener() = with(binding) {
        // Every handler gets this activity, so it can call back into methods such as openEditor.
        bannerAdapter.onClick = AllFeaturesClickHandler(this@HomeActivity)
        categoryAdapter.apply {
            onChildClickListener = CategoryClickHandler(this@HomeActivity)

            onHeaderClick = BeautifyFeatureClickHandler(this@HomeActivity)
        }

        imvSub.setOnClickListener(HomeBillingClickListener(this@HomeActivity))

        avatarView.setOnClickListener(AvatarClickListener(this@HomeActivity))

        // Back press handler
        onBackPressedDispatcher.addCallback(this@HomeActivity, object : OnBackPressedCallback
            (true) {
            override fun handleOnBackPressed() {
                val activity = this@HomeActivity
                val fragmentManager = activity.supportFragmentManager
                val resultListener = RateResultListener(activity)

                val remoteConfig = RemoteConfigs.getInstance()
                val showRateKey = RemoteConfigs.Keys.SHOW_RATE
                val defaultShowRate = showRateKey.defaultValue
                // Any exception while reading the preference falls back to the key's default. A
                // value stored with another type is one such case.
                val showRate = runCatching {
                    remoteConfig.preferences.getBoolean("show_rate", defaultShowRate)
                }.getOrDefault(defaultShowRate)

                // Offer the rate dialog before leaving unless the user has already rated
                if (showRate) {
                    val ratePreferences = RatePrefs.getInstance().preferences
                    // The flag defaults to false, meaning no rating has been submitted yet, and
                    // only then is the dialog offered.
                    if (!ratePreferences.getBoolean("PREF_FIRST_SUBMIT_RATE", false)) {
                        val rateDialog = RateAppDialog()
                        rateDialog.isFromSettings = false
                        rateDialog.isFromBackPress = true
                        val onSuccess = DialogResultHandler(resultListener)
                        rateDialog.ratingCallback = RatingResultLambda(onSuccess, rateDialog)
                        // The dialog is shown under its class name as a fragment tag. The result
                        // listener is not called here; the dialog's callback holds it.
                        rateDialog.show(fragmentManager, RateAppDialog::class.java.canonicalName)
                        return
                    }
                }
                // When no dialog is shown, the listener is called at once with false.
                resultListener.invoke(false)
            }
        })
    }

    override fun setupObserver() {
        // Each state replaces the adapters' lists in place and then triggers a full refresh of
        // both. Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        homeViewModel.uiState.onEach { state ->
            // Cập nhật category list
            val categories = categoryAdapter.items
            categories.clear()
            categories.addAll(state.categories)
            categoryAdapter.notifyDataSetChanged()

            // Cập nhật banner list
            val banners = bannerAdapter.bannerModels
            banners.clear()
            banners.addAll(state.banners)
            bannerAdapter.notifyDataSetChanged()
        }.launchIn(lifecycleScope)
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // UI SETUP & NAVIGATION
    // ═══════════════════════════════════════════════════════════════════════════

    override fun setupUI() {
        // If the analytics holder has not been set yet, this event is skipped.
        AnalyticsHolder.analytics?.logEvent("joined_homepage", null)

        // This must be set before the permission branch below, because the notification branch can
        // invoke it synchronously.
        permissionViewModel.onPermissionGranted = {
            AppUpdateManager.getInstance(this).checkForUpdate(this, AppUpdateCallback())
        }

        // The setting defaults to false. When true, the category adapter shows its header, whose
        // clicks go to BeautifyFeatureClickHandler.
        val showBetaHomePage = getSettings().prefs.getBoolean("beautify_beta_homepage", false)
        categoryAdapter.hasHeader = showBetaHomePage

        // The permission prompt is skipped when the saved state marks a language-change route or
        // the intent says the user came back from a result screen. A missing value counts as false
        // in both cases.
        val isChangeLanguageRoute =
            homeViewModel.savedStateHandle.get<Boolean>("ROUTE_CHANGE_LANGUAGE") == true
        if (!isChangeLanguageRoute) {
            val currentIntent = getIntent()
            val isBackFromResult = currentIntent?.getBooleanExtra(
                "KEY_BUNDLE_IS_BACK_FROM_RESULT",
                false
            ) == true

            if (!isBackFromResult) {
                // The request kind is fixed to NOTIFICATION here, so only that branch of the when
                // is taken in this code.
                val permissionRequest = PermissionRequest.NOTIFICATION
                when (permissionRequest) {
                    PermissionRequest.STORAGE -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // On API 34 and up, nothing is requested if any one media permission is
                        // already granted. Otherwise the whole set is requested.
                        if (sdkInt >= 34) {
                            // Any granted media permission is enough here
                            val permissions = permissionViewModel.mediaPermissionsApi34
                            if (permissions.none { PermissionManager.isGranted(this, it) }) {
                                permissionViewModel.request(this, permissions, permissionRequest)
                            }
                        } else if (sdkInt >= 33) {
                            // On API 33 only READ_MEDIA_IMAGES is checked, but the full API 33
                            // media set is requested.
                            if (!PermissionManager.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                                permissionViewModel.request(
                                    this,
                                    permissionViewModel.mediaPermissionsApi33,
                                    permissionRequest
                                )
                            }
                        } else {
                            val permissions = permissionViewModel.storagePermissions
                            // Below API 33 a single missing storage permission is enough to
                            // request the whole set.
                            if (permissions.any { !PermissionManager.isGranted(this, it) }) {
                                permissionViewModel.request(this, permissions, permissionRequest)
                            }
                        }
                    }

                    PermissionRequest.NOTIFICATION -> {
                        // Below API 33 there is no runtime prompt for notifications. The callback
                        // then runs immediately, which starts the update check.
                        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                                this,
                                "android.permission.POST_NOTIFICATIONS"
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionViewModel.request(
                                this,
                                permissionViewModel.notificationPermissions,
                                permissionRequest
                            )
                        } else {
                            permissionViewModel.onPermissionGranted.invoke()
                        }
                    }

                    PermissionRequest.CAMERA -> {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                "android.permission.CAMERA"
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Nothing is done when the camera permission is already granted.
                            permissionViewModel.request(
                                this,
                                permissionViewModel.cameraPermissions,
                                permissionRequest
                            )
                        }
                    }
                }
            }
        }

        adViewModel.apply {
            Logger.logDebug("Preload reward")
            // Preloads a reward ad with a pair of ad unit ids, so an ad may be ready before a
            // feature needs it.
            this.loadRewardAd(
                this@HomeActivity,
                Pair("REWARD_AD_UNIT_ID_1", "REWARD_AD_UNIT_ID_2")
            )
        }

        // With no item animator, the full refresh from setupObserver redraws the lists without
        // change animations.
        binding.itemList.itemAnimator = null

        // Setup adapter
        binding.itemList.adapter = ConcatAdapter(bannerAdapter, categoryAdapter)
    }

    /**
     * The id is only forwarded to PickPhotoActivity, and navKey only selects the analytics events.
     * For example, "blonde" logs "home_hair" and then "home_card_editor_type" with editor_type
     * "blonde". A null or unlisted key logs no home event.
     */
    fun openEditor(
        id: String, navKey: String?
    ) {
        if (navKey != null) {
            when (navKey) {
                "auburn", "blonde", "burgundy", "platinum_blonde", "brown" -> {
                    AnalyticsHolder.analytics?.logEvent("home_hair", null)
                    if (AnalyticsHolder.analytics != null) {
                        val bundle = BundleUtils.singleStringBundle(
                            "editor_type", navKey
                        )
                        AnalyticsHolder.analytics?.logEvent("home_card_editor_type", bundle)
                    }
                }

                "sparking_eyes", "v_line", "lovely_lips" -> {
                    AnalyticsHolder.analytics?.logEvent("home_beauty_face", null)
                    if (AnalyticsHolder.analytics != null) {
                        val bundle = BundleUtils.singleStringBundle(
                            "editor_type", navKey
                        )
                        AnalyticsHolder.analytics?.logEvent("home_card_editor_type", bundle)
                    }
                }

                "t_shirt", "blouse", "pajamas", "peplum_top", "vest", "dress" -> {
                    AnalyticsHolder.analytics?.logEvent("home_outfit", null)
                    if (AnalyticsHolder.analytics != null) {
                        val bundle = BundleUtils.singleStringBundle(
                            "editor_type", navKey
                        )
                        AnalyticsHolder.analytics?.logEvent("home_card_editor_type", bundle)
                    }
                }

                "curve_body", "slim_body" -> {
                    AnalyticsHolder.analytics?.logEvent("home_body", null)
                    if (AnalyticsHolder.analytics != null) {
                        val bundle = BundleUtils.singleStringBundle(
                            "editor_type", navKey
                        )
                        AnalyticsHolder.analytics?.logEvent("home_card_editor_type", bundle)
                    }
                }

                "beautify_plus" -> {
                    AnalyticsHolder.analytics?.logEvent("home_beauty_plus", null)
                    if (AnalyticsHolder.analytics != null) {
                        val bundle = BundleUtils.singleStringBundle(
                            "editor_type", navKey
                        )
                        AnalyticsHolder.analytics?.logEvent("home_card_editor_type", bundle)
                    }
                }

                "home_button_editor_type" -> {
                    // This key logs only its own event, with no editor_type bundle.
                    AnalyticsHolder.analytics?.logEvent("home_button_editor_type", null)
                }

                else -> {}
            }
        }

        // Logged on every call, whatever navKey is, with "home" as the source and the saved
        // feature name.
        EventLogger.logEvent(
            "select_photo_view", hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "source" to "home"
            )
        )

        // The intent is built with both flags false and the chosen id.
        startActivity(
            PickPhotoActivity.IntentFactory.createIntent(
                this, false, id, false
            )
        )
    }

}
