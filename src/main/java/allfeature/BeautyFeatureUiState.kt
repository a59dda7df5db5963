package allfeature

import app.actions.AllFeatureOptionList
import colors.ColorSchemeUtils
import app.onboarding.scale
import androidx.compose.ui.unit.dp

/**
 * Both share-button stops start equal, giving a flat fill until AllFeatureColorUpdate applies a
 * scheme. Defaults are evaluated per construction, so DensityUtils.scale runs each time.
 */
data class BeautyFeatureUiState(
    val backButtonRes: Int = R.drawable.ic_back,
    val downloadButtonRes: Int = R.drawable.ic_download,
    val changeImageButtonRes: Int = R.drawable.ic_change_image,
    val reportButton: Int = R.drawable.ic_report,
    val isReported: Boolean = false,
    val isDisableReport: Boolean = false,
    val shareButton: ShareButtonStyle = ShareButtonStyle(
        containerStart = ColorSchemeUtils.defaultColor,
        containerEnd = ColorSchemeUtils.defaultColor,
        textRes = R.string.share_now,
        radius = 8.scale.dp
    ),
    val featureItems: List<FeatureItem> = AllFeatureOptionList.OPTIONS,
    val imageOrigin: String = "",
    val imageResult: String = ""
) {
    /** The image the share button hands on: the result (empty until one is made). */
    val selectedId: String get() = imageResult

    /** The original image, shared when there is no result. */
    val defaultId: String get() = imageOrigin
}
