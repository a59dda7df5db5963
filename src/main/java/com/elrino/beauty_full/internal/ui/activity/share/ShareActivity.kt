/*
 * Hosts the share screen. Compose draws ShareContent from the view model's image state, and the
 * home, continue-edit and back actions go to the injected FeatureNavigator with this activity. The
 * view model saves an image path when it is created, and the back action reads that path later.
 */
package com.elrino.beauty_full.internal.ui.activity.share

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.base.BaseActivity as BaseActivity2
import androidx.compose.ui.Modifier
import app.navigation.FeatureNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share2.ShareContent
import app.share2.ShareEventHandler

class ShareActivity : BaseActivity2() {
    internal val viewModel by viewModel<ShareViewModel>()

    val shareLauncher by inject<FeatureNavigator>()

    @Composable
    override fun renderContent() {
        // collectAsState recomposes renderContent on each imageState emission, so ShareContent
        // gets the newest ShareModel.
        val state = viewModel.imageState.collectAsState().value

        ShareContent(
            uiState = state,
            onBackClickAction = this::handleBackPress,
            onBackHome = { shareLauncher.onHomeClicked(this) },
            onContinueEdit = { shareLauncher.onEditContinueClicked(this) },
            onShare = ShareEventHandler(this),
            modifier = Modifier
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.BLACK))
    }

    override fun handleBackPress() {
        // The view model's init always stores a string under this key, though it may be empty. An
        // empty path therefore goes on to the navigator, and the exception is thrown only if the
        // key is absent.
        val uri = viewModel.savedStateHandle.get<String>(ShareViewModel.SAVED_STATE_IMAGE_PATH)
            ?: throw IllegalArgumentException("need pass image uri or path")
        shareLauncher.onNavigationBackClicked(this, uri)
    }
}
