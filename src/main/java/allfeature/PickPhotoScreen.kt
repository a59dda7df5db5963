/*
 * Renders the feature screen from a view model. ScreenWithViewModel starts effect collection and
 * turns the view model's state flow into Compose state. It then passes that state to
 * ScreenContent, which fills a full-size Scaffold. The top bar, the bottom feature list and the
 * image body all draw from that same uiState, and the click callbacks pass straight through to
 * them.
 */
package allfeature

import app.effect.LocalEffectHandler
import app.media.MediaActionHelper
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.text2.FeatureOption

@Composable
fun ScreenContent(
    uiState: BeautyFeatureUiState,
    onClickBack: () -> Unit,
    onClickDown: () -> Unit,
    onClickShare: () -> Unit,
    onFeatureClick: (FeatureOption) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // remember keeps one helper across recompositions, built from the context of the first
    // composition, and only the top bar receives it.
    val mediaActionHelper = remember { MediaActionHelper(context) }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            AllFeatureTopBar(
                uiState = uiState,
                onClickBack = onClickBack,
                mediaActionHelper = mediaActionHelper,
                onClickDown = onClickDown,
                onClickShare = onClickShare
            )
        },
        bottomBar = {
            AllFeatureContent(
                uiState = uiState,
                onFeatureClick = onFeatureClick
            )
        }
    ) { paddingValues ->
        FeatureImageContent(
            uiState = uiState,
            paddingValues = paddingValues
        )
    }
}

@Composable
fun ScreenWithViewModel(
    viewModel: AllFeatureViewModel,
    onClickBack: () -> Unit,
    onClickDown: () -> Unit,
    onClickShare: () -> Unit,
    onFeatureClick: (FeatureOption) -> Unit,
    modifier: Modifier
) {
    val effectHandler = LocalEffectHandler.current

    // Keyed on the handler, so collection is cancelled and restarted if a different handler is
    // provided, and cancelled when the composable leaves composition.
    LaunchedEffect(effectHandler) {
        viewModel.collectEffects(effectHandler)
    }

    val uiStateFlow = viewModel.uiState
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes
    // ScreenContent.
    val uiState by uiStateFlow.collectAsStateWithLifecycle()

    ScreenContent(
        uiState = uiState,
        onClickBack = onClickBack,
        onClickDown = onClickDown,
        onClickShare = onClickShare,
        onFeatureClick = onFeatureClick,
        modifier = modifier
    )
}
