package app.paywall

/**
 * Settings the host app gives the paywall: the listener told when the paywall closes, is
 * dismissed to continue with an ad, or ends with a purchase (each with the paywall's source), and
 * the two legal links.
 */
object PaywallSettings {
    interface Listener {
        fun onClose(source: String)
        fun onDismiss(source: String)
        fun onPurchaseSuccess(source: String)
    }

    @JvmField
    var listener: Listener? = null

    /** The privacy policy page. */
    @JvmField
    var linkUrl: String = ""

    /** The terms of service page. */
    @JvmField
    var webUrl: String = ""
}
