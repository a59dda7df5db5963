package onboarding2

import app.share.ShareMode

/**
 * Adapts a ShareMode callback to a no-argument one that always passes ShareMode.TWITTER.
 */
class ArgumentLambda(private val f: (ShareMode) -> Unit) : () -> Unit {
    override fun invoke() {
        return f(ShareMode.TWITTER)
    }
}
