package questionbase

import adconfig.AdConfig
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.interstitial.AdPresenterFactory
import app.billing.BillingManager
import app.nativead.NativeAdHelper
import app.settings.SharedSettings
import app.template.adapter.TemplateAdapter
import base.BaseActivity2
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import firstopen.core.PreferenceStore

/**
 * Base of the template-2 question screens: shows the answer list (restoring the scroll offset the
 * previous question screen passed), lets Next go on once an answer is picked, and shows the
 * screen's native ad. Next opens the template-2 onboarding unless the screen goes elsewhere.
 */
abstract class QuestionActivity : BaseActivity2() {

    abstract fun getAdContainer(): FrameLayout?
    abstract fun getShimmerLayout(): ShimmerFrameLayout
    abstract fun getAdConfig(): AdConfig?

    val templateAdapter = lazy { TemplateAdapter() }

    val recyclerView = lazy { requireView(R.id.recyclerViewAnswerList, "recyclerViewAnswerList") as RecyclerView }

    /** Null when the screen gives no ad config; the ad views are then hidden. */
    private val nativeAdHelper: NativeAdHelper? by lazy {
        val adConfig = getAdConfig() ?: return@lazy null
        val nativeAdConfig = AdPresenterFactory.createAdConfig(adConfig.adUnitId, adConfig.isEnable, adConfig.layoutRes)
        AdPresenterFactory.createNativeAdPresenter(this, this, nativeAdConfig).apply {
            setPreloadKey(adConfig.key, adConfig.isGroup)
        }
    }

    fun requireView(id: Int, name: String): View = findRequiredView(id, name)

    override fun getPreferenceStore(): PreferenceStore = SharedSettings.preferences

    override fun getLayoutId(): Int = R.layout.activity_question

    override fun setupView(savedInstanceState: Bundle?) {
        recyclerView.value.apply {
            layoutManager = LinearLayoutManager(this@QuestionActivity).apply {
                // -1 means no offset was passed; otherwise item 0 is shifted up by it.
                val offset = intent.getIntExtra("ARG_OFFSET_RECYCLER_VIEW", -1)
                if (offset != -1) {
                    scrollToPositionWithOffset(0, -offset)
                }
            }
            setHasFixedSize(true)
            adapter = templateAdapter.value
        }
        requireView(R.id.buttonQuestionNext, "buttonQuestionNext").apply {
            isEnabled = templateAdapter.value.getActiveItems().isNotEmpty()
            setOnClickListener { navigateNext() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout without the ad container shows no ad.
        val adContainer = getAdContainer() ?: return
        val shimmerLayout = getShimmerLayout()
        when {
            BillingManager.getInstance().hasActivePurchase -> shimmerLayout.isVisible = false
            nativeAdHelper == null -> {
                adContainer.isVisible = false
                shimmerLayout.isVisible = false
            }
            else -> nativeAdHelper?.apply {
                bindContentView(adContainer)
                bindShimmerLayout(shimmerLayout)
                requestAds(NativeAdParam.Request.Create)
            }
        }
    }

    /** Goes on to the template-2 onboarding. */
    open fun navigateNext() {
        startActivity(Intent(this, VslTemplate2OnboardingActivity::class.java))
        finish()
    }
}
