/*
 * Compose parts of the all-feature screen: a top bar, a horizontal list of features, and a view
 * that compares two image files. Labels, icons and items come from BeautyFeatureUiState, and taps
 * go back through the callbacks. CompareImages alone keeps local state.
 */
package allfeature

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.MediaActionHelper
import app.text2.FeatureOption

/**
 * The all-feature screen's top bar: back, download and the share button.
 */
@Composable
fun AllFeatureTopBar(
    uiState: BeautyFeatureUiState,
    onClickBack: () -> Unit,
    mediaActionHelper: MediaActionHelper,
    onClickDown: () -> Unit,
    onClickShare: () -> Unit,
) {
    // statusBarsPadding keeps the bar below the system status bar before the 16dp side and 8dp
    // vertical padding apply.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(uiState.backButtonRes),
            contentDescription = "Back",
            modifier = Modifier.size(32.dp).clickable { onClickBack() },
        )
        // The weighted spacer takes all spare width, so back sits at the left while download and
        // share sit at the right.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(uiState.downloadButtonRes),
            contentDescription = "Download",
            modifier = Modifier.size(32.dp).clickable { onClickDown() },
        )
        Spacer(Modifier.width(12.dp))
        val share = uiState.shareButton
        // Clip comes before background so the gradient follows the share.radius corners. Padding
        // comes after clickable so the padded area also takes the tap.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(share.radius))
                .background(Brush.horizontalGradient(listOf(share.containerStart, share.containerEnd)))
                .clickable { onClickShare() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(text = stringResource(share.textRes), color = Color.White)
        }
    }
}

/**
 * The image area: the result image, comparable with the original.
 */
@Composable
fun FeatureImageContent(
    uiState: BeautyFeatureUiState,
    paddingValues: PaddingValues,
) {
    AllFeatureContent(uiState)(paddingValues)
}

/**
 * The list of features the image can be taken to.
 */
@Composable
fun AllFeatureContent(
    uiState: BeautyFeatureUiState,
    onFeatureClick: (FeatureOption) -> Unit,
) {
    // navigationBarsPadding keeps the row above the system navigation bar; items are 12dp apart
    // with a 16dp inset at each end.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(vertical = 12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = LazyRowItems(uiState.featureItems, FeatureItemCategoryAdapter(onFeatureClick)),
    )
}

/**
 * One feature of the list: its picture and title.
 */
@Composable
fun FeatureRowContent(
    item: FeatureItem,
    onClick: (FeatureItem) -> Unit,
) {
    // Each item is a fixed 80dp column, and all of it is clickable. The title is centered and
    // wraps to at most two lines.
    Column(
        modifier = Modifier.width(80.dp).clickable { onClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = stringResource(item.title),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

/**
 * Shows the current image; its button switches to the previous one and back. With no current
 * image the previous one is shown.
 */
@Composable
fun CompareImages(
    previousImage: String,
    currentImage: String,
    iconBtnChangeImage: Int,
    modifier: Modifier,
) {
    // Starts false, so the current image shows first; the flag resets if this leaves composition.
    var showPrevious by remember { mutableStateOf(false) }
    // Example: with currentImage "" the previous path is chosen and no button appears. With
    // currentImage "/b.jpg" that file shows until a tap sets showPrevious.
    val path = if (showPrevious || currentImage.isEmpty()) previousImage else currentImage
    // The file is decoded again only when path changes. An undecodable file gives null, and the
    // box then draws no image.
    val bitmap = remember(path) { BitmapFactory.decodeFile(path)?.asImageBitmap() }
    Box(modifier = modifier) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        // The button is offered only with a current image, since without one both choices show the
        // previous image.
        if (currentImage.isNotEmpty()) {
            Icon(
                painter = painterResource(iconBtnChangeImage),
                contentDescription = "Compare",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
                    .size(40.dp)
                    .clickable { showPrevious = !showPrevious },
            )
        }
    }
}
