package com.elrino.firstopen.vsltemplate3.question

import android.content.Intent
import android.widget.FrameLayout
import adconfig.AdConfig
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import question.QuestionActivity

/**
 * Template-3 question screen, opened from the language screen when the question screen is on;
 * next goes on to the template-3 onboarding.
 */
class VslTemplate3Question1Activity : QuestionActivity() {

    /**
     * The base checks the question config and returns no layout of its own; this screen's layout
     * holds the views the base looks up.
     */
    override fun getLayoutId(): Int {
        super.getLayoutId()
        return R.layout.activity_question
    }

    override fun getAdContainer(): FrameLayout? = findViewById(R.id.nativeAdView)

    override fun getShimmerContainer(): ShimmerFrameLayout? = findViewById(R.id.shimmer_container_native)

    /** The template-3 config holds no question ad, so this screen shows no native ad. */
    override fun getAdStyle(): AdConfig? = null

    override fun navigateNext() {
        startActivity(Intent(this, VslTemplate3OnboardingActivity::class.java))
        finish()
    }
}
