/*
 * Builds the share screen's content as a composable lambda that receives the Scaffold's
 * PaddingValues, so the caller supplies the padding. The content reads only the imageShare, title,
 * iconButton and buttonText fields of ShareModel and keeps no state of its own. Taps are handed
 * back through the two callbacks: a share button reports a ShareMode through onItemSelected, and
 * the edit button calls onEdit.
 */
package app.share2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import image.UriImage
import app.share.ShareMode
import app.onboarding.LocalTypography as LocalAppTypography
import theme.scaledDp

/** Scaffold content of the share screen: preview image, share targets and the edit button. */
fun actionsScreenContent(
    state: ShareModel,
    onEdit: () -> Unit,
    onItemSelected: (ShareMode) -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .background(colorResource(R.color.share_screen_background))
            .fillMaxSize()
            .padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the only weighted child of the Column, so it gets whatever height is left after
        // the title, button row, edit button and spacers. The image is scaled with
        // ContentScale.Fit inside that space, so on a short screen the preview shrinks and the
        // controls below keep their size.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            UriImage(
                state.imageShare,
                Modifier
                    .padding(
                        start = scaledDp(16),
                        top = scaledDp(24),
                        end = scaledDp(16),
                        bottom = scaledDp(16),
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(scaledDp(12))),
                null,
                null,
                null,
                ContentScale.Fit,
                0f,
                null,
                0,
            )
        }
        Text(stringResource(state.title), style = LocalAppTypography.current.titleStyle.bold)
        Spacer(Modifier.height(scaledDp(16)))
        // Five buttons share the row, with 15 scaled dp between each pair and 30 scaled dp on each
        // side, centred as a group.
        Row(
            modifier = Modifier
                .padding(horizontal = scaledDp(30))
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(scaledDp(15), Alignment.CenterHorizontally),
        ) {
            // Each button only forwards a ShareMode to onItemSelected, and this screen does
            // nothing further with the choice. Only the last button is passed true for selected.
            ShareOptionButton(R.drawable.ic_share_messenger, false, { onItemSelected(ShareMode.FACEBOOK_MESS) }, null)
            ShareOptionButton(R.drawable.ic_share_twitter, false, { onItemSelected(ShareMode.TWITTER) }, null)
            ShareOptionButton(R.drawable.ic_share_facebook, false, { onItemSelected(ShareMode.FACEBOOK_POST) }, null)
            ShareOptionButton(R.drawable.ic_share_instagram, false, { onItemSelected(ShareMode.GALLERY) }, null)
            ShareOptionButton(R.drawable.ic_share_more, true, { onItemSelected(ShareMode.E_MESS) }, null)
        }
        Spacer(Modifier.height(scaledDp(16)))
        // The clip comes before background and clickable, so both the fill and the touch ripple
        // follow the rounded shape. A 100 dp corner is larger than half the button's height;
        // Compose caps the corner at that half, so the ends are fully round.
        Box(
            modifier = Modifier
                .padding(horizontal = scaledDp(16))
                .fillMaxWidth()
                .clip(RoundedCornerShape(scaledDp(100)))
                .background(colorResource(R.color.share_edit_button_background))
                .clickable { onEdit() },
            contentAlignment = Alignment.Center,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The Box sets no height, so the button's height is the icon's height plus 11.5
                // scaled dp of padding above and below it.
                Icon(
                    painter = painterResource(state.iconButton),
                    contentDescription = "Edit More",
                    modifier = Modifier.padding(vertical = scaledDp(11.5)),
                    tint = colorResource(R.color.share_screen_background),
                )
                Spacer(Modifier.width(scaledDp(10)))
                Text(
                    text = stringResource(state.buttonText),
                    color = colorResource(R.color.share_screen_background),
                    style = LocalAppTypography.current.bodyStyle.medium,
                )
            }
        }
        // Leaves a gap between the edit button and the bottom of the padded area.
        Spacer(Modifier.height(scaledDp(16)))
    }
}

/** A share target button of the row: ShareMoreItem with the default modifier when none is given. */
@Composable
private fun ShareOptionButton(iconButton: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
    // A null modifier is replaced by the empty Modifier, so ShareMoreItem always receives a
    // non-null value. Every call in this file passes null.
    ShareMoreItem(iconButton, selected, onClick, modifier ?: Modifier)
}
