package app.onboarding.pager

import app.nativead.NativeAds

interface PageController {
    /**
     * May return null, so callers must handle a host without a page.
     */
    fun findPage(host: LoadingHost): NativeAds?
    fun indexOf(host: LoadingHost): Int
    fun reset()
}
