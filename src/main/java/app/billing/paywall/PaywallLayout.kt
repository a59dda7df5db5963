/*
 * Draws the paywall screen from the product view model's channel holder and the purchase state.
 * The scrolling column holds the header and the benefits section, and the message text sits over
 * them in the same Box.
 */
package app.billing.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.billing.flow.BillingLambda as CloseAction
import app.billing.flow.OpenLinkAction as OpenPolicyAction
import app.billing.flow.OpenUrlAction as OpenTermsAction
import app.billing.flow.ProductViewModel
import app.billing.flow.PurchaseClickAction as ContinueAction
import app.billing.flow.PurchaseState
import app.billing.util.parseHexColor
import app.style.LocalPaywallTypography
import theme.scaledDp

/**
 * The paywall page: the background image with the close button, then the benefits, the packages,
 * the continue options and the legal links, scrolling together; the last purchase message shows at
 * the bottom.
 */
@Composable
fun PaywallLayout(
    viewModel: ProductViewModel,
    uiState: PurchaseState,
    onClose: CloseAction,
    onContinue: ContinueAction,
    onContinueWithAd: ContinueWithAdAction,
    onOpenTerms: OpenTermsAction,
    onOpenPolicy: OpenPolicyAction,
) {
    val holder = viewModel.channelHolder
    // The config or its background may be absent, and each use below falls back on its own. When
    // the system resolves the color name to text that cannot be parsed, the color is white; when
    // it resolves to anything but text, the color is black.
    val background = holder.config?.background
    // The background color is a design-system name; without a system or a name it is black.
    val backgroundColor = holder.system?.let { system ->
        (system.resolve(background?.color) as? String)?.let { parseHexColor(it) }
    } ?: Color.Black
    Box(Modifier.fillMaxSize().background(backgroundColor)) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // With no background config, the image is empty and the close button shows.
            BillingBackground(
                background?.imgBackground ?: "",
                backgroundColor,
                Modifier.fillMaxWidth(),
                onClose,
                background?.showClose ?: true
            )
            // All the purchase and link actions go to the benefits section; only the close action
            // goes to the header.
            BenefitsSection(onContinue, onContinueWithAd, onOpenTerms, onOpenPolicy, viewModel, Modifier.fillMaxWidth())
        }
        // An empty message draws nothing. Because the text comes after the Column in the Box, it
        // is drawn on top of the content and stays at the bottom while the column scrolls.
        if (uiState.messageResult.isNotEmpty()) {
            Text(
                text = uiState.messageResult,
                modifier = Modifier.align(Alignment.BottomCenter).padding(scaledDp(12)),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = LocalPaywallTypography.current.body.regular
            )
        }
    }
}
