/*
 * Callable that hands each feature item's option to the supplied callback.
 */
package allfeature

import app.text2.FeatureOption

class FeatureItemCategoryAdapter(val onCategoryClick: (FeatureOption) -> Unit) :
    (FeatureItem) -> Unit {
    override fun invoke(featureItem: FeatureItem) {
        onCategoryClick(featureItem.categoryBeauty)
    }
}
