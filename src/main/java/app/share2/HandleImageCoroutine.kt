package app.share2

import android.net.Uri
import app.share.ShareFlow
import com.elrino.beauty_full.internal.ui.activity.share.ShareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the image to share, stores its URI in the screen state and starts a new share flow for it.
 */
internal suspend fun handleImageCoroutine(viewModel: ShareViewModel) {

    // Fetch image URI
    val uri: Uri = withContext(Dispatchers.IO) {
        // Null when the repository is unset or finds no image; both return before any state
        // changes.
        viewModel.setupViewRepository?.load()
    }
    ?: run {
    // Nothing to share if no image
    return@handleImageCoroutine
}

    // The flow starts with the Builder's default mode; the share handler overwrites it once an
    // option is picked.
    viewModel._imagesFlow.update { it.copy(imageShare = uri) }

    // Start a new share flow for the image
    viewModel.shareFlow = ShareFlow(
        ShareFlow.Builder().mode,
        uri,
    )
}
