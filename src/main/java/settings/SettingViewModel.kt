package settings

import androidx.lifecycle.SavedStateHandle
import app.base2.CoroutineViewModel
import app.billing.BillingManager
import app.reward.RewardFlagStore
import data.DataUiRepository
import com.elrino.facemagic.R
import com.elrino.facemagic.model.settings.SettingModel
import flow.ReadOnlyFlow
import flow.StateFlowFactory
import flow.WritableFlow
import flow.asReadOnly

/**
 * Builds the settings rows and the selected language once, at construction; neither is recomputed
 * afterwards.
 */
class SettingViewModel(
    val dataUiRepo: DataUiRepository,
    val sharedPref: RewardFlagStore,
    val savedStateHandle: SavedStateHandle
) :
    CoroutineViewModel() {

    val uiStateSource: WritableFlow<SettingUiState>
    val uiState: ReadOnlyFlow<SettingUiState>

    init {
        // Insertion order is the row order in the state. Each permitType must match a route string
        // handled in RouteActionHandler.
        val settings = buildList {
            add(
                SettingModel(
                    drawableRes = R.drawable.flag,
                    settingsNameRes = R.string.change_language,
                    permitType = "ROUTE_CHANGE_LANGUAGE"
                )
            )
            // Read once, so the subscription row appears or disappears only when this view model
            // is rebuilt.
            val isAdDisabled = BillingManager.getInstance().hasActivePurchase
            if (isAdDisabled) {
                add(
                    SettingModel(
                        drawableRes = R.drawable.unlock,
                        settingsNameRes = R.string.subscription,
                        permitType = "ROUTE_SUBSCRIBE"
                    )
                )
            }
            add(
                SettingModel(
                    drawableRes = R.drawable.privacy_policy,
                    settingsNameRes = R.string.privacy_policy,
                    permitType = "ROUTE_POLICY"
                )
            )
            add(
                SettingModel(
                    drawableRes = R.drawable.term_use,
                    settingsNameRes = R.string.term_service,
                    permitType = "ROUTE_SERVICE"
                )
            )
        }

        // first() throws NoSuchElementException if no language has the stored code.
        val language = dataUiRepo.languages.first { language ->
            language.code == sharedPref.languageCode
        }

        uiStateSource = StateFlowFactory.create(SettingUiState(settings, language))
        uiState = uiStateSource.asReadOnly()
    }
}
