/*
 * Builds the home screen's state once, at construction. It holds a fixed list of four banners and
 * a category list. Beautify, hairstyles and outfits each appear only while their reward-store flag
 * is true, and body contouring is always last. The result is published as a read-only StateFlow
 * that nothing in this class updates.
 */
package home

import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import com.elrino.facemagic.R
import com.elrino.facemagic.model.home.BannerModel
import com.elrino.facemagic.model.home.CategoryItemModel
import com.elrino.facemagic.model.home.CategoryModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.reward.RewardFlagStore

/**
 * savedStateHandle is kept as a property but not read here; sharedPref is only used during init.
 */
class HomeViewModel(sharedPref: RewardFlagStore, val savedStateHandle: SavedStateHandle) :
    CoroutineViewModel() {

    /**
     * Assigned once in init; collectors see the single value built there.
     */
    val uiState: StateFlow<HomeUiState>

    init {
        // Banners
        val banners = listOf(
            BannerModel(R.string.banner_would_you_like_to_get_slim, R.string.slim_tip, R.drawable.banner_0),
            BannerModel(
                R.string.banner_take_a_selfie_and_try_our_filters_from,
                R.string.filters_tip,
                R.drawable.banner_1
            ),
            BannerModel(R.string.banner_transform_into_an_anime_character, R.string.anime_tip, R.drawable.banner_2),
            BannerModel(R.string.banner_switch_your_face_with_anyone, R.string.switch_tip, R.drawable.banner_3),
        )

        // Categories
        val beautify = if (sharedPref.prefs.getBoolean("show_beautify_feature", true)) {
            // The type strings here must equal the ones CategoryClickHandler switches on;
            // otherwise a tap on this category saves no feature name and logs nothing.
            CategoryModel(
                type = "BeautifulFace",
                tag = "none",
                nameCateResId = R.string.beauty_face,
                categoryChildItems = listOf(
                    CategoryItemModel(R.string.face_tip_eyes, R.drawable.image_6, "sparking_eyes"),
                    CategoryItemModel(R.string.face_tip_jawline, R.drawable.image_9, "v_line"),
                    CategoryItemModel(R.string.face_tip_nose, R.drawable.preview_lips, "lovely_lips")
                )
            )
        } else null

        // getBoolean defaults to true, so a missing key shows the category and only an explicit
        // false hides it.
        val hairstyles = if (sharedPref.prefs.getBoolean("show_hair_feature", true)) {
            CategoryModel(
                type = "Hairstyles",
                tag = "none",
                nameCateResId = R.string.hair_style_tag,
                categoryChildItems = listOf(
                    CategoryItemModel(R.string.brown, R.drawable.image_3, "brown"),
                    CategoryItemModel(R.string.burgundy, R.drawable.image_4, "burgundy"),
                    CategoryItemModel(R.string.blonde, R.drawable.image_1, "blonde"),
                    CategoryItemModel(R.string.platinum_blonde, R.drawable.image_5, "platinum_blonde"),
                    CategoryItemModel(R.string.auburn, R.drawable.image_0, "auburn")
                )
            )
        } else null

        // Same rule as above, keyed on show_outfit_feature.
        val outfits = if (sharedPref.prefs.getBoolean("show_outfit_feature", true)) {
            CategoryModel(
                type = "Outfits",
                tag = "none",
                nameCateResId = R.string.outfits,
                categoryChildItems = listOf(
                    CategoryItemModel(R.string.outfit_t_shirt, R.drawable.image_16, "t_shirt"),
                    CategoryItemModel(R.string.outfit_vest, R.drawable.image_17, "vest"),
                    CategoryItemModel(R.string.outfit_blouse, R.drawable.image_12, "blouse"),
                    CategoryItemModel(R.string.outfit_dress, R.drawable.image_13, "dress"),
                    CategoryItemModel(R.string.outfit_pajamas, R.drawable.image_14, "pajamas"),
                    CategoryItemModel(R.string.outfit_peplum_top, R.drawable.image_15, "peplum_top")
                )
            )
        } else null

        // Not gated by any flag, so the list always has at least this entry.
        val bodyContouring = CategoryModel(
            type = "BodyContouring",
            tag = "none",
            nameCateResId = R.string.body_contouring,
            categoryChildItems = listOf(
                CategoryItemModel(R.string.curvy_body, R.drawable.image_2, "curve_body"),
                CategoryItemModel(R.string.slim_body, R.drawable.image_19, "slim_body"),
            )
        )
        // listOfNotNull drops hidden categories and keeps their order; with show_hair_feature
        // false the result is beautify, outfits, bodyContouring.
        val categories = listOfNotNull(
            beautify,
            hairstyles,
            outfits,
            bodyContouring
        )

        // The MutableStateFlow is not stored, so this state cannot change later; flag changes only
        // take effect in a new view model.
        uiState = (
            MutableStateFlow(
                HomeUiState(
                    banners = banners,
                    categories = categories
                )
            )
        ).asStateFlow()
    }
}
