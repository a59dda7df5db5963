/*
 * Holds the rate dialog's mutable state in a single object, exposed to Java callers as static
 * fields through JvmField.
 */
package app.rate.dialog

object RateSettings {

    @JvmField
    var shown: Boolean = false
    @JvmField
    var retryCount: Int? = null
    @JvmField
    var onDismiss: () -> Unit = {}
    @JvmField
    var pendingTitle: String? = null
    @JvmField
    var pendingMessage: String? = null
    @JvmField
    var feedbackCallback: () -> Unit = {}

}
