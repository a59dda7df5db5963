package com.elrino.firstopen.pelletix.language.language2

import app.onboarding2.Language2BaseActivity

/**
 * First-open language screen 2 (LFO2), opened when its native preload is the one ready.
 */
class VslTemplate4Language23Activity : Language2BaseActivity() {
    override val screenName = "VslTemplate4Language23Activity"
}
