package app.onboarding.pager

import app.nativead.NativeAdHelper

interface PageController {
    /**
     * May return null, so callers must handle a host without a page.
     */
    fun findPage(host: LoadingHost): NativeAdHelper?
    fun indexOf(host: LoadingHost): Int

    /** Same as [indexOf] (the form the template-3 pages call). */
    fun getScreenIndex(host: LoadingHost): Int = indexOf(host)
    fun reset()
}
