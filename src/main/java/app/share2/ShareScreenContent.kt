/*
 * Draws the share screen's top bar from a ShareModel and resolves its title resource to text; back
 * calls onButtonClick and home calls onHomeClick.
 */
package app.share2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ShareScreenContent(
    screenState: ShareModel,
    onButtonClick: () -> Unit,
    onHomeClick: () -> Unit
) {
    ShareTopBar(
        iconBack = screenState.iconBack,
        iconHome = screenState.iconHome,
        onBackAction = onButtonClick,
        onBackHome = onHomeClick,
        title = stringResource(screenState.title),
    )
}
