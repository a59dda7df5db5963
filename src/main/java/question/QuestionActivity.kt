/*
 * Base screen showing answers in a list, with a next button and a native ad slot. Subclasses
 * supply the ad and shimmer containers, the ad style and navigation. setupView checks the required
 * views, reads an optional preselected answer from the intent, fills the adapter and wires the
 * list and button. onCreate binds the ad after the base setup. Views and the ad helper are created
 * lazily on first use.
 */
package question

import adconfig.AdConfig
import question.QuestionClickListener as AnalyticsHolder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import answer.AnswersAdapter
import base.BaseActivity2
import com.ads.control.helper.adnative.params.NativeAdParam
import com.facebook.shimmer.ShimmerFrameLayout
import firstopen.core.PreferenceStore
import model2.AnswerModel
import app.nativead.NativeAdHelper
import app.singleton.AppSingleton

abstract class QuestionActivity : BaseActivity2() {
    override fun getPreferenceStore(): PreferenceStore = AppSingleton.getInstance()

    abstract fun getAdContainer(): FrameLayout?
    abstract fun getShimmerContainer(): ShimmerFrameLayout?
    abstract fun getAdStyle(): AdConfig?

    /**
     * Runs when the next button is tapped: the screen opens the step that follows it.
     */
    abstract fun navigateNext()

    override fun getLayoutId(): Int {
        // the question config must be present; the layout id itself is 0
        layoutConfig!!
        return 0
    }

    private val layoutConfig by lazy(VslConfigLoader())

    val answersAdapter: AnswersAdapter by lazy { AnswersAdapter() }

    /**
     * Resolved through RecyclerViewProvider kind 0 on first access. The value is typed Any?, so
     * each use casts it.
     */
    private val recyclerView by lazy(RecyclerViewProvider(this, 0))

    /**
     * Resolved lazily through NextButtonProvider kind 0. NextButtonEnabler reads it to toggle the
     * button.
     */
    val nextButton by lazy(NextButtonProvider(this, 0))

    /**
     * Built on first access from binAd. A null helper means no ad is requested and both containers
     * are hidden.
     */
    private val adHelper: NativeAdHelper? by lazy {
        AdCallbackCommon.invoke(
            sharedPrefAdPocket = this,
            adStyle = getAdStyle(),
            templateConfig = layoutConfig
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Fails during setup with a message naming the missing id, rather than at a later cast.
        findViewById<View>(R.id.recyclerViewAnswerList) ?: throw IllegalArgumentException(
            "Require id recyclerViewAnswerList as RecyclerView for activity_question.xml"
        )
        findViewById<View>(R.id.buttonQuestionNext) ?: throw IllegalArgumentException(
            "Require id buttonQuestionNext as View for activity_question.xml"
        )

        // API 33 and up read the answer through IntentParcelables. Older releases use the
        // deprecated extra keyed ARG_SELECTED_ANSWER.
        val question: AnswerModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentParcelables.get(intent) as AnswerModel?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("ARG_SELECTED_ANSWER")
        }
        // a preselected answer cannot be applied: the question config holds no answers
        if (question != null) {
            layoutConfig!!
            throw NullPointerException()
        }
        layoutConfig!!
        // the question config holds no answers to show
        val answers = null as List<AnswerModel>
        answersAdapter.answerList.clear()
        answersAdapter.answerList.addAll(answers)
        answersAdapter.notifyDataSetChanged()
        // the selection listener is created but never attached to the adapter
        NextButtonEnabler(this, 0)
        (recyclerView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@QuestionActivity).apply {
                // A value of -1 means no offset was passed. An offset of 120 becomes
                // scrollToPositionWithOffset(0, -120), which places the first item 120 pixels
                // above the top.
                val offset = intent.getIntExtra("ARG_OFFSET_RECYCLER_VIEW", -1)
                if (offset != -1) {
                    scrollToPositionWithOffset(0, offset * -1)
                }
            }
            setHasFixedSize(true)
            adapter = answersAdapter
        }
        (nextButton as View).apply {
            // The button starts enabled only when the adapter holds at least one item.
            isEnabled = answersAdapter.items.isNotEmpty()
            setOnClickListener(AnalyticsHolder(this@QuestionActivity, 1))
        }
    }

    /**
     * Hook called by NextButtonEnabler kind 0 after it updates the button. It is empty by default.
     */
    open fun onAnswersUpdated() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binAd()
    }

    private fun binAd() {
        // If either container is missing, nothing is bound or hidden.
        val adContainer = getAdContainer() ?: return
        val shimmerContainer = getShimmerContainer() ?: return
        // With a helper, both containers are bound before the ad is requested. Without one, both
        // are hidden.
        adHelper?.apply {
            bindContentView(adContainer)
            bindShimmerLayout(shimmerContainer)
            requestAds(NativeAdParam.Request.Create)
        } ?: run {
            adContainer.visibility = View.GONE
            shimmerContainer.visibility = View.GONE
        }
    }
}
