package firstopen.splash

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import admodel.InterstitialAd2
import ads.admob.ConsentManager
import app.ads.interstitial.InterstitialAdManager
import app.dialog.ActionInvoker
import app.dialog.SplashContextCallback
import app.dialog.interSplashAdRequest
import app.dialog.interSplashPreload
import app.dialog.interSplashSecondaryPreload
import app.dialog.requestAdsAtSplash
import app.dialog.splashPreload
import app.dialog.startCountdownLoadAdAtBanner
import app.pelletix.SplashDebugLogger
import app.pelletix.VslTemplate4Config
import app.settings.SharedSettings
import app.splash.SplashAdLoader
import com.elrino.firstopen.pelletix.splash.VslNativeSplashFullScrActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Template-4 first-open splash. It installs the app's [VslTemplate4Config], shows the splash
 * layout, runs the consent step (which starts the ad networks), fetches remote config, preloads
 * the first-open ads and shows the splash interstitial, then opens the first-open flow: LFO1
 * language screen, LFO2 language screen, onboarding, and at the end [onSplashCustomize] through
 * [SplashDebugLogger].
 */
abstract class SplashActivity2 : AppCompatActivity() {

    abstract val splashConfig: VslTemplate4Config

    /**
     * Set when the splash may leave, that is when its ads had their chance.
     */
    val splashReadyToProceed = AtomicBoolean(false)

    /**
     * Set when the native splash ad ended, by load failure, show failure or impression.
     */
    val bannerSplashLoaded = AtomicBoolean(false)

    private val nextScreenOpened = AtomicBoolean(false)

    private var splashInterstitial: InterstitialAd2? = null

    abstract fun getLayoutResId(): Int

    abstract fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig)

    abstract fun onSplashCustomize(context: Context, extras: Bundle?)

    open fun onContentViewReady(savedInstanceState: Bundle?) {}

    open fun onFirstOpenReady() {}

    open fun getLocaleTag(): String? = null

    override fun attachBaseContext(newBase: Context) {
        val tag = getLocaleTag()
        if (tag == null) {
            super.attachBaseContext(newBase)
        } else {
            val configuration = Configuration(newBase.resources.configuration)
            configuration.setLocale(Locale.forLanguageTag(tag))
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashDebugLogger.configTemplate = splashConfig
        SplashDebugLogger.onCreateCallback = SplashContextCallback(this)
        SplashDebugLogger.app = applicationContext
        SplashDebugLogger.debugEnabled = true
        SharedSettings.companion.getInstance().apply {
            prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            gson = Gson()
        }
        setContentView(getLayoutResId())
        onContentViewReady(savedInstanceState)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The consent step comes first and starts the ad networks; then remote config and the ads.
        ConsentManager(this).requestUMP(ConsentCheckCallback {
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) {
                onRemoteConfigFetched(remoteConfig)
                onFirstOpenReady()
                onAdLoadStarted()
            }
        })
    }

    /**
     * Preloads the language and onboarding natives, loads the splash interstitial and then lets
     * the splash proceed.
     */
    fun onAdLoadStarted() {
        lifecycleScope.launch {
            splashPreload()
            requestAdsAtSplash(this@SplashActivity2)
            interSplashPreload()
            splashInterstitial =
                InterstitialAdManager.loadInterstitialAd(this@SplashActivity2, SplashAdLoader.buildAdConfig())
            interSplashSecondaryPreload()
            interSplashAdRequest()
            startCountdownLoadAdAtBanner()
        }
    }

    /**
     * Shows the splash interstitial when one is loaded; its end, or its absence, moves on.
     */
    fun showSplashFullScreen() {
        if (!splashReadyToProceed.get()) return
        InterstitialAdManager.showInterstitial(
            this,
            onNextAction = { ActionInvoker(this, 0).invoke() },
            adCallback = splashInterstitial
        )
    }

    fun onAdSkipped() {
        goToNextScreen()
    }

    /**
     * Opens the full-screen native splash; leaving it continues the flow.
     */
    fun onTriggerNativeFullShow() {
        if (nextScreenOpened.compareAndSet(false, true)) {
            startActivity(Intent(this, VslNativeSplashFullScrActivity::class.java).putExtras(intent))
            finish()
        }
    }

    /**
     * Next step of the first-open flow (see [SplashDebugLogger.navigateNext]); the main screen is
     * opened through [onSplashCustomize].
     */
    fun goToNextScreen() {
        if (!nextScreenOpened.compareAndSet(false, true)) return
        SplashDebugLogger.navigateNext(this, intent.extras)
        finish()
    }

    companion object {
        const val PREFS_NAME = "vsl_first_open_prefs"
    }
}
