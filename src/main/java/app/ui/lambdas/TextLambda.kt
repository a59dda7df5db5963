/*
 * Captures the arguments of an IconLabel call and replays them when the function object is invoked
 * with a composer.
 */
package app.ui.lambdas

import androidx.compose.ui.Modifier
import app.log.Composer
import app.log.ComposeUtils

class TextLambda(
    private val text: String,
    private val lineHeight: Long,
    private val modifier: Modifier,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter is ignored; only the captured flags, with bit 0 set, are passed on.
     */
    override fun invoke(composer: Composer, changed: Int) {
        IconLabel(
            text = text,
            lineHeight = lineHeight,
            modifier = modifier,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(changedFlags or 1)
        )
    }
}
