/*
 * Stateless Compose pieces of the share screen: a top bar with back and home icons around a title,
 * a Scaffold that splits the screen's callbacks between its top bar and body, and a round
 * share-target button with a selected look. Every click is handed to a caller-supplied lambda.
 */
package app.share2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.onboarding.LocalTypography
import app.share.ShareMode as SocialApplicationOption

/**
 * Các Component sử dụng trong ShareScreen
 */

@Composable
internal fun ShareTopBar(
    iconBack: Int,
    iconHome: Int,
    title: String,
    modifier: Modifier = Modifier,
    onBackAction: () -> Unit,
    onBackHome: () -> Unit
) {
    // Background comes before padding, so it also fills the 32dp top inset; height comes after
    // padding, so the bar is 80dp tall overall with a 48dp content row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.share_top_bar_background))
            .padding(start = 16.dp, top = 32.dp, end = 16.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = iconBack),
            contentDescription = "Back To Before",
            modifier = Modifier.clickable { onBackAction() },
        )

        // SpaceBetween keeps the title between the icons, and it is centered only when both icons
        // have equal width.
        Text(
            text = title,
            style = LocalTypography.current.bodyStyle.regular,
        )

        Icon(
            painter = painterResource(id = iconHome),
            contentDescription = "Back To Home",
            modifier = Modifier.clickable { onBackHome() },
        )
    }
}

@Composable
internal fun ShareContent(
    uiState: ShareModel,
    onBackClickAction: () -> Unit,
    onBackHome: () -> Unit,
    onContinueEdit: () -> Unit,
    onShare: (SocialApplicationOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the back and home callbacks reach the top bar; the editing and sharing callbacks go to
    // the body.
    Scaffold(
        modifier = modifier,
        topBar = {
            ShareScreenContent(
                uiState,
                onBackClickAction,
                onBackHome
            )
        },
    ) {
        // actionsScreenContent returns a function that is called at once with the Scaffold's
        // content padding.
        actionsScreenContent(uiState, onContinueEdit, onShare)(it)
    }
}

@Composable
internal fun ShareMoreItem(
    iconButton: Int,
    selected: Boolean,
    onClickItemShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 48dp box is the touch target in both states, and the clip sits before clickable, so a
    // selected item's ripple stays inside the circle.
    Box(
        modifier = modifier
            .size(48.dp)
            .then(
                if (selected) {
                    Modifier
                        .clip(CircleShape)
                        .background(colorResource(id = R.color.share_item_selected_background))
                } else {
                    Modifier
                }
            )
            .clickable(onClick = onClickItemShare),
    ) {
        // When selected, 10dp padding on each side of 48dp leaves a 28dp image; when not selected,
        // the image fills the whole box.
        Image(
            painter = painterResource(id = iconButton),
            contentDescription = "More Application",
            modifier = Modifier
                .align(Alignment.Center)
                .then(
                    if (selected) Modifier.size(48.dp).padding(10.dp).fillMaxSize()
                    else Modifier.fillMaxSize()
                ),
        )
    }
}
