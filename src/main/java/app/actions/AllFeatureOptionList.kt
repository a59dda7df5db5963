package app.actions

import allfeature.FeatureItem
import com.elrino.facemagic.R
import featuretype.FeatureOption

/**
 * Seven entries, each pairing one FeatureOption with its drawable and title string. The list order
 * is fixed as written.
 */
object AllFeatureOptionList {
    val OPTIONS = listOf(
        FeatureItem(
            FeatureOption.OUT_FIT,
            R.drawable.ic_overlay_try_second,
            R.string.outfit,
        ),
        FeatureItem(
            FeatureOption.BEAUTIFY,
            R.drawable.ic_overlay_beautifullll,
            R.string.beautify,
        ),
        FeatureItem(
            FeatureOption.AI_ENHANCE,
            R.drawable.on_boarding_option_1,
            R.string.ai_enhance,
        ),
        FeatureItem(
            FeatureOption.AI_EXPAND,
            R.drawable.on_boarding_option_2,
            R.string.ai_expand,
        ),
        FeatureItem(
            FeatureOption.HAIRSTYLE,
            R.drawable.on_boarding_option_3,
            R.string.hair_style,
        ),
        FeatureItem(
            FeatureOption.AI_FITTING,
            R.drawable.ic_overlay_recovery,
            R.string.ai_fitting2,
        ),
        FeatureItem(
            FeatureOption.AI_REMOVE,
            R.drawable.on_boarding_option_4,
            R.string.ai_remove,
        )
    )
}
