/*
 * Renders the given block with the value currently held by the content state.
 */
package layout

import androidx.compose.runtime.Composer
import composable.ComposableBlock

/**
 * Composable lambda that provides content based on state.
 */
internal class ContentLambda(
    private val contentState: ContentState,
    private val content: ComposableBlock
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low two bits means the caller reports unchanged inputs. If the
        // composer allows skipping, the group is reused instead of being recomposed.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposableContent.Content(contentState.contentValue, content, composer, 0)
        }
    }
}
