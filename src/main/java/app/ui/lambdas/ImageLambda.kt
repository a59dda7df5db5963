/*
 * Captures the arguments of a LoadingImage call in a function object that replays them when
 * invoked with a composer.
 */
package app.ui.lambdas

import androidx.compose.ui.Modifier
import app.log.Composer
import app.log.ComposeUtils
import image.ImageOptions

class ImageLambda(
    private val imageUrl: String,
    private val label: String,
    private val modifier: Modifier,
    private val options: ImageOptions,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; the captured flags, with bit 0 set, go through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        LoadingImage(
            imageUrl = imageUrl,
            label = label,
            modifier = modifier,
            options = options,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(changedFlags or 1),
            changed1 = extraFlags
        )
    }
}
