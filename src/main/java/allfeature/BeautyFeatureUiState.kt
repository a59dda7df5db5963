package allfeature

import app.actions.AllFeatureOptionList
import colors.ColorSchemeUtils
import app.onboarding.DensityUtils

/**
 * Both share-button stops start equal, giving a flat fill until AllFeatureColorUpdate applies a
 * scheme. Defaults are evaluated per construction, so DensityUtils.scale runs each time.
 */
data class BeautyFeatureUiState(
    val backButton: Int = R.drawable.ic_back,
    val downloadButton: Int = R.drawable.ic_download,
    val changeImageButton: Int = R.drawable.ic_change_image,
    val reportButton: Int = R.drawable.ic_report,
    val isReported: Boolean = false,
    val isDisableReport: Boolean = false,
    val shareButton: ShareButtonStyle = ShareButtonStyle(
        containerStart = ColorSchemeUtils.defaultColor,
        containerEnd = ColorSchemeUtils.defaultColor,
        textRes = R.string.share_now,
        radius = DensityUtils.scale(8)
    ),
    val featureItems: List<FeatureItem> = AllFeatureOptionList.OPTIONS,
    val imageOrigin: String = "",
    val imageResult: String = ""
)
