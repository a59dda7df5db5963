/*
 * Forwards a boolean result, together with its dialog, to a two-argument handler.
 */
package app.rate.dialog

class RatingResultLambda(
    private val handler: DialogResultHandler,
    private val target: RateAppDialog,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        handler.invoke(success, target)
    }
}
