/*
 * Renders a tools screen: a header row with back, optional premium and settings icons, then a
 * scrolling list with one banner card followed by one row per tool. ToolsScreen collects two state
 * flows from the view model and calls loadTools once with the current context. It passes the
 * collected config down to BannerCard and ToolCard and forwards each click to the caller's lambdas
 * along with the clicked item. Colors and icons come from the VslStyleConfig argument, and all
 * sizes go through scale.
 */
package app.billing.paywall

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig
import app.ui.lambdas.LoadingImage
import app.text2.LocalAppTypography
import app.text2.scale
import app.tools.ToolsViewModel

/**
 * Fixed-height header row with the back icon at the start and the premium and settings icons
 * pushed to the end.
 */
@Composable
fun VslHeader(
    modifier: Modifier = Modifier,
    config: VslStyleConfig,
    onClickSettingClick: () -> Unit,
    onBackClick: () -> Unit,
    onPremiumClick: () -> Unit,
    showPremium: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.scale),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .size(24.scale)
                .clickable { onBackClick.invoke() },
            painter = painterResource(id = com.elrino.facemagic.R.drawable.ic_back),
            contentDescription = null
        )
        // Weight 1f takes all leftover width, so the premium and settings icons sit against the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))
        if (showPremium) {
            Image(
                modifier = Modifier
                    .size(40.scale)
                    .clickable {
                        onPremiumClick.invoke()
                    },
                painter = painterResource(id = config.iconPremium),
                contentDescription = null,
            )
        }
        // This spacer sits outside the showPremium check, so the 10-unit gap before the settings
        // icon stays even when the premium icon is hidden.
        Spacer(modifier = Modifier.width(10.scale))
        Image(
            modifier = Modifier
                .size(40.scale)
                .clickable { onClickSettingClick.invoke() },
            painter = painterResource(id = config.iconSetting),
            contentDescription = null
        )
    }
}

/**
 * Opt-in is required because basicMarquee is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ToolCard(
    modifier: Modifier = Modifier,
    tool: VslToolConfig,
    config: VslStyleConfig,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(92.scale)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters. The 92 box is padded by 3 first, so the clip and the white
        // border apply to the inner 86 square with 14 corner radius, not to the full 92 cell.
        LoadingImage(
            modifier = Modifier
                .size(92.scale)
                .padding(3.scale)
                .clip(RoundedCornerShape(14.scale))
                .border(1.scale, Color.White, RoundedCornerShape(14.scale)),
            imageUrl = tool.imageUrl,
            placeholder = painterResource(id = com.elrino.facemagic.R.drawable.img_placeholder),
            contentDescription = null,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 13.scale),
            verticalArrangement = Arrangement.Center
        ) {
            // basicMarquee scrolls the single-line title sideways when it is wider than the
            // column, instead of cutting it.
            Text(
                text = tool.toolTitle,
                modifier = Modifier.basicMarquee(),
                style = LocalAppTypography.current.heading.primary,
                color = config.primaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle may wrap to two lines and is ellipsized beyond that.
            Text(
                text = tool.toolSubtitle,
                modifier = Modifier.padding(top = 8.scale),
                style = LocalAppTypography.current.body.secondary,
                color = config.secondaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
fun BannerCard(
    modifier: Modifier = Modifier,
    banner: VslBannerToolConfig,
    config: VslStyleConfig,
    onClick: () -> Unit
) {
    // Fixed 282-high card with 24 corner radius, so the content below is shown within the rounded
    // shape.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(282.scale),
        shape = RoundedCornerShape(24.scale)
    ) {
        // The click handler sits on a Box that fills the card, so the whole card area responds,
        // not just the image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
        ) {
            // The image is sized by width only, so its height follows the loaded image or
            // placeholder rather than stretching to the card height.
            LoadingImage(
                modifier = Modifier.fillMaxWidth(),
                imageUrl = banner.imageUrl,
                placeholder = painterResource(id = com.elrino.facemagic.R.drawable.img_placeholder),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun ToolsScreen(
    modifier: Modifier,
    viewModel: ToolsViewModel,
    config: VslStyleConfig,
    onToolClick: (VslToolConfig) -> Unit,
    onCardClick: (VslBannerToolConfig) -> Unit,
    onSettingClick: () -> Unit,
    onBackClick: () -> Unit,
    onPremiumClick: () -> Unit,

) {
    // Each emission from either flow recomposes this screen. The same defaultConfig feeds both the
    // banner and the tool list.
    val defaultConfig by viewModel.toolsConfig.collectAsState()
    val showPremium by viewModel.showPremium.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, this effect runs loadTools only when the screen first enters composition, not
    // on recompositions. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadTools(context)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(config.backgroundColor, RectangleShape)
            .padding(horizontal = 16.scale)
    ) {
        Spacer(modifier = Modifier.height(12.scale))
        VslHeader(
            config = config,
            showPremium = showPremium,
            onClickSettingClick = onSettingClick,
            onBackClick = onBackClick,
            onPremiumClick = onPremiumClick
        )
        Spacer(modifier = Modifier.height(9.scale))
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            // The banner is always the first list item, so it shows even when listTools is empty.
            item {
                // The click lambda reads defaultConfig when tapped, so it passes whatever banner
                // is current at that moment.
                BannerCard(
                    banner = defaultConfig.bannerTool,
                    config = config,
                    onClick = { onCardClick(defaultConfig.bannerTool) }

                )
            }

            // Without a key, rows are identified by position. An empty list renders only the
            // banner.
            items(defaultConfig.listTools) { item ->
                ToolCard(
                    tool = item,
                    config = config,
                    onClick = { onToolClick(item) }
                )
            }
        }
    }
}
