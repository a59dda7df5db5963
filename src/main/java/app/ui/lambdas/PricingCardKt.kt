/*
 * Builds three composables for a pricing screen: a selectable package card, an image loaded from a
 * URL with a shimmer, and an icon-and-text row. The card gets its background, selected tint and
 * border from one parameter typed Any, branching on whether it holds a Color or a Brush.
 * LoadingImage keeps two remembered flags that the Coil painter's state callback updates, and
 * those flags decide whether the shimmer and the fallback painter are shown. The functions share
 * no state beyond the theme's colour and typography locals.
 */
package app.ui.lambdas

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.valentinilk.shimmer.shimmer
import app.R
import app.style.LocalAppColors
import app.style.LocalAppTypography
import androidx.compose.ui.unit.dp

@Composable
fun PackageOptionCard(
    onPackageSelected: () -> Unit,
    selected: Boolean,
    savePercent: Int,
    titlePackage: String,
    unitPackage: String,
    titleColor: Color,
    badgeText: String?,
    badgeColor: Color,
    saveColor: Color,
    currentPrice: String,
    oldPrice: String,
    thenModifierPackageSelected: Any,
) {
    // thenModifierPackageSelected is expected to be either a Color or a Brush
    val bg = when (thenModifierPackageSelected) {
        is Color -> Modifier.background(thenModifierPackageSelected, RectangleShape)
        is Brush -> Modifier.background(thenModifierPackageSelected)
        else -> Modifier
    }
    // When selected, a quarter-alpha version of the same Color or Brush is clipped to the card's
    // 12dp corners, and any other type gets no tint. When unselected, the background is
    // transparent, so nothing visible is drawn.
    val selectedBackground = if (selected) {
        when (thenModifierPackageSelected) {
            is Color -> Modifier.clip(RoundedCornerShape(12.dp)).background(thenModifierPackageSelected.copy(alpha = 0.25f), RectangleShape)
            is Brush -> Modifier.clip(RoundedCornerShape(12.dp)).background(thenModifierPackageSelected, alpha = 0.25f)
            else -> Modifier
        }
    } else {
        Modifier.background(Color.Transparent, RectangleShape)
    }
    // A selected card's 1dp border reuses the Color or Brush, falling back to the theme's
    // billingSelectedBorder for other types. An unselected card always uses billingUnSelectBorder,
    // whatever the parameter holds.
    val border = if (selected) {
        when (thenModifierPackageSelected) {
            is Color -> BorderStroke(1.dp, SolidColor(thenModifierPackageSelected))
            is Brush -> BorderStroke(1.dp, thenModifierPackageSelected)
            else -> BorderStroke(1.dp, SolidColor(LocalAppColors.current.billingSelectedBorder))
        }
    } else {
        BorderStroke(1.dp, SolidColor(LocalAppColors.current.billingUnSelectBorder))
    }

    // The outer box is 70dp tall while the Surface is 60dp and aligned to the bottom, leaving 10dp
    // free above it. The 24dp save badge at TopEnd therefore sits over the card's top edge,
    // overlapping it by 14dp.
    Box(modifier = Modifier.fillMaxWidth().height(70.dp)) {
        Surface(
            onClick = onPackageSelected,
            modifier = Modifier.fillMaxWidth().height(60.dp).align(Alignment.BottomCenter).then(selectedBackground),
            shape = RoundedCornerShape(12.dp),
            color = Color.Transparent,
            border = border,
        ) {
            // The untinted Color or Brush from bg fills the whole row inside the Surface, and the
            // content is inset 16dp on each side.
            Row(modifier = bg.fillMaxSize().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title column whatever width the price column leaves, so the
                // prices keep their natural width and a long title is cut to one line with an
                // ellipsis.
                Column(modifier = Modifier.weight(1f)) {
                    Text(titlePackage, color = titleColor, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(unitPackage, color = titleColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Column(horizontalAlignment = Alignment.End) {
                    // The badge line is skipped for both null and empty text, and the check lets
                    // badgeText be used as a non-null String.
                    if (!badgeText.isNullOrEmpty()) {
                        Text(badgeText, color = badgeColor, fontWeight = FontWeight.Bold)
                    }
                    Text(currentPrice, color = titleColor, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The struck-through old price only appears when savePercent is positive, so
                    // with 0 or a negative value oldPrice is never shown.
                    if (savePercent > 0) {
                        Text(oldPrice, color = titleColor, textDecoration = TextDecoration.LineThrough, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
        if (savePercent > 0) {
            Box(
                modifier = Modifier
                    .padding(end = 14.dp)
                    .height(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Brush.linearGradient(listOf(Color(0xFFFFAC4B), Color(0xFFF6D210))))
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                // The label is built from the raw integer, so 20 gives "Save 20%".
                Text("Save $savePercent%", color = saveColor, style = LocalAppTypography.current.caption.regular)
            }
        }
    }
}


@Composable
fun LoadingImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter = painterResource(R.drawable.img_placeholder),
) {
    // The flags start as loading and not failed, so the shimmer appears from the first
    // composition, before Coil reports any state.
    val loading = remember { mutableStateOf(true) }
    val failed = remember { mutableStateOf(false) }
    // The callback is remembered once, so the same lambda is passed to the painter on every
    // recomposition. Each state sets both flags, so Success, for example, clears both loading and
    // failed.
    val onState = remember {
        { state: AsyncImagePainter.State ->
            loading.value = state is AsyncImagePainter.State.Loading
            failed.value = state is AsyncImagePainter.State.Error
        }
    }
    val imagePainter = rememberAsyncImagePainter(
        model = imageUrl,
        onState = onState,
    )
    // In inspection mode the shimmer is hidden and the placeholder is always drawn instead of the
    // network image.
    val inPreview = LocalInspectionMode.current

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // shimmer placeholder while the image is still loading
        if (loading.value && !inPreview) {
            Box(modifier = Modifier.shimmer().fillMaxSize().background(Color.LightGray, RectangleShape))
        }
        // The Image comes after the shimmer in the Box, so it draws over it. After an Error the
        // placeholder painter replaces the async one.
        Image(
            painter = if (!failed.value && !inPreview) imagePainter else placeholder,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}


/**
 * Shows a fixed 20dp label icon, a 12dp gap and the text, filling the width the caller's modifier
 * allows.
 */
@Composable fun IconLabel(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(R.drawable.ic_label), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = text, color = color, style = LocalAppTypography.current.body.medium)
    }
}
