package app.actions

import allfeature.FeatureItem
import com.elrino.facemagic.R
import app.text2.FeatureOption

/**
 * Seven entries, each pairing one FeatureOption with its drawable and title string. The list order
 * is fixed as written.
 */
object AllFeatureOptionList {
    val OPTIONS = listOf(
        FeatureItem(
            FeatureOption.OUTFIT,
            R.drawable.ic_overlay_try_second,
            R.string.outfit,
        ),
        FeatureItem(
            FeatureOption.BEAUTIFY,
            R.drawable.ic_overlay_beautifullll,
            R.string.beautify,
        ),
        FeatureItem(
            FeatureOption.ENHANCE,
            R.drawable.on_boarding_option_1,
            R.string.ai_enhance,
        ),
        FeatureItem(
            FeatureOption.EXPAND,
            R.drawable.on_boarding_option_2,
            R.string.ai_expand,
        ),
        FeatureItem(
            FeatureOption.HAIR,
            R.drawable.on_boarding_option_3,
            R.string.hair_style,
        ),
        FeatureItem(
            FeatureOption.FITTING,
            R.drawable.ic_overlay_recovery,
            R.string.ai_fitting2,
        ),
        FeatureItem(
            FeatureOption.REMOVE,
            R.drawable.on_boarding_option_4,
            R.string.ai_remove,
        )
    )
}
