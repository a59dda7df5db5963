/*
 * Ties a feature option to its icon and title resource values.
 */
package allfeature

import app.text2.FeatureOption

data class FeatureItem(
    val categoryBeauty: FeatureOption,
    val iconRes: Int,
    val title: Int
)
