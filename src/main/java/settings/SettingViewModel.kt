/*
 * Builds the settings screen's state once, at construction, and exposes it as a read-only
 * StateFlow. The row list depends on purchase status, and the language is looked up by the stored
 * language code.
 */
package settings

import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import app.billing.BillingManager
import app.reward.RewardFlagStore
import app.data.ui.DataUiRepository
import com.elrino.facemagic.R
import com.elrino.facemagic.model.settings.SettingModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingViewModel(
    val dataUiRepo: DataUiRepository,
    val sharedPref: RewardFlagStore,
    val savedStateHandle: SavedStateHandle
) :
    CoroutineViewModel() {

    /**
     * The mutable source stays public, so callers can replace the state; uiState gives them a
     * read-only view of the same flow.
     */
    val uiStateSource: MutableStateFlow<SettingUiState>
    val uiState: StateFlow<SettingUiState>

    init {
        // Rows keep this order: language, the optional subscription row, privacy policy, then
        // terms of service.
        val settings = buildList {
            add(
                SettingModel(
                    settingIconId = R.drawable.flag,
                    title = R.string.change_language,
                    route = "ROUTE_CHANGE_LANGUAGE"
                )
            )
            // Purchase status is read only once, here, so a purchase made later adds no
            // subscription row until a new view model is built.
            val isAdDisabled = BillingManager.getInstance().hasActivePurchase
            if (isAdDisabled) {
                add(
                    SettingModel(
                        settingIconId = R.drawable.unlock,
                        title = R.string.subscription,
                        route = "ROUTE_SUBSCRIBE"
                    )
                )
            }
            add(
                SettingModel(
                    settingIconId = R.drawable.privacy_policy,
                    title = R.string.privacy_policy,
                    route = "ROUTE_POLICY"
                )
            )
            add(
                SettingModel(
                    settingIconId = R.drawable.term_use,
                    title = R.string.term_service,
                    route = "ROUTE_SERVICE"
                )
            )
        }

        // first throws NoSuchElementException if no language has the stored code, and it reads the
        // stored code again for each element it checks.
        val language = dataUiRepo.languages.first { language ->
            language.code == sharedPref.getLanguageCode()
        }

        // Both flows are set only after the list and the language are ready, so the first state is
        // never partial.
        uiStateSource = MutableStateFlow(SettingUiState(settings, language))
        uiState = uiStateSource.asStateFlow()
    }
}
