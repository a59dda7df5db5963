/*
 * Renders the screen's toolbar as a composable lambda. It reads the button resources from the
 * captured ui state and passes the back, download and share handlers to Toolbar. The download
 * handler is a PurchaseOrStoragePermission built from config and onRetry. It is kept in the
 * composition's remembered slot, so recomposition reuses one instance until either input changes.
 */
package allfeature

import androidx.compose.runtime.Composer
import app.billing.paywall.PurchaseOrStoragePermission
import feature.FeatureConfig

class AllFeatureContent2(
    private val state: BeautyFeatureUiState,
    private val onBack: () -> Unit,
    private val config: FeatureConfig,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed are 2 and the composer is skipping, the whole group is
        // skipped and the previous output stands.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val backButtonRes = state.backButtonRes
            composer.startReplaceGroup(-1448679396)
            // Reuse the remembered callback unless config or onRetry changed.
            val invalid = composer.changed(config) or composer.changedInstance(onRetry)
            var onShare = composer.rememberedValue()
            if (invalid || onShare == Composer.Empty) {
                onShare = PurchaseOrStoragePermission(1, config, onRetry)
                composer.updateRememberedValue(onShare)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            Toolbar(
                backButtonRes = backButtonRes,
                downloadButtonRes = state.downloadButtonRes,
                shareRes = state.shareButton,
                onBack = onBack,
                onDownload = onShare as () -> Unit,
                onShare = onClose,
                composer = composer,
                changed = 0,
            )
        }
    }
}
