/*
 * Holds the all-feature screen's state and its rules for free downloads. On creation it resets a
 * daily free-download counter when the stored day differs from today. It then seeds the ui state
 * from the navigator's button resources and the stored image paths, and keeps both paths in step
 * with ImagePathStore's flows for the life of viewModelScope. shouldShowReward weighs that counter
 * against a stored allowance, two flags and the purchase state, and saveImageToGallery starts the
 * download work only while the activity is still alive.
 */
package allfeature

import android.app.Activity
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.AllFeatureAdsController
import app.actions.ImagePathStore
import app.billing.BillingManager
import appconfig.BaseCommonConfig as CommonConfig
import appconfig.BaseFeatureNavigator as FeatureNavigator
import app.effect.EffectHandler
import app.onboarding.colors
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.reward.RewardFlagStore as PrefStore
import utils.mediastore.MediaStoreHelper

class AllFeatureViewModel(
    val torveTixConfig: FeatureNavigator,
    val commonConfig: CommonConfig,
    savedStateHandle: SavedStateHandle,
    val mediaStore: MediaStoreHelper,
    val rewardAdUtils: AllFeatureAdsController,
    val pref: PrefStore,
) : ViewModel() {
    val _uiState = MutableStateFlow(BeautyFeatureUiState())
    val uiState = _uiState.asStateFlow()

    init {
        val calendar = Calendar.getInstance()
        // The month is incremented because Calendar.MONTH counts from zero, and nothing is
        // zero-padded, so the check below is an exact string match against the same format.
        val todayDate = "${calendar.get(Calendar.DAY_OF_MONTH)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.YEAR)}"
        val prefs = rewardAdUtils.pref.prefs
        // A missing key reads as an empty string, which never equals todayDate, so the first run
        // also writes the day and resets the counter.
        val lastDay = prefs.getString("pref_last_day", "") ?: ""

        // Only a change of day resets the counter; within one day count_all_feature_down_free
        // keeps whatever value it has reached.
        if (lastDay != todayDate) {
            prefs.edit {
                putString("pref_last_day", todayDate)
            }

            prefs.edit {
                putInt("count_all_feature_down_free", 0)
            }
        }

        // The stored paths give an initial picture before the flows emit; a missing key becomes an
        // empty string.
        _uiState.update {
            it.copy(
                changeImageButtonRes = torveTixConfig.changeImageButtonRes,
                downloadButtonRes = torveTixConfig.downloadButtonRes,
                backButtonRes = torveTixConfig.backButtonRes,
                imageOrigin = ImagePathStore.sharedPrefLazy.value.getString("original_image", "") ?: "",
                imageResult = ImagePathStore.sharedPrefLazy.value.getString("current_image", "") ?: "",
            )
        }
        // combine emits only once both flows have produced a value, then again on every change of
        // either, and each emission overwrites both image fields.
        combine(
            ImagePathStore.currentImageStore.value,
            ImagePathStore.originalImageStore.value,
        ) { currentImage, originalImage -> currentImage to originalImage }
            .onEach { (currentImage, originalImage) ->
                _uiState.update { state ->
                    state.copy(
                        imageOrigin = originalImage,
                        imageResult = currentImage,
                    )
                }
            }.launchIn(viewModelScope)
        // It runs on Dispatchers.Default inside viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            AllFeatureColorUpdate(this@AllFeatureViewModel, colors)
        }
    }

    // One-shot effects for the screen, delivered to the composition's effect handler.
    val effects = MutableSharedFlow<Any>()

    /**
     * This suspends for as long as the calling coroutine lives, because a shared flow never
     * completes; with a null handler, each effect is taken and dropped.
     */
    suspend fun collectEffects(handler: EffectHandler?) {
        effects.collect { handler?.handle(it) }
    }

    // The activity that shows this state, held weakly.
    val activityHolder = ActivityHolder()

    /**
     * Returns false both when nothing was attached and when the referenced activity has been
     * garbage-collected.
     */
    fun isActivityAttached(): Boolean = activityHolder.activity?.get() != null

    class ActivityHolder {
        var activity: WeakReference<Activity>? = null

        fun attach(activity: WeakReference<Activity>) {
            this.activity = activity
        }
    }

    // True when the download may go ahead without a rewarded ad.
    fun shouldShowReward(): Boolean {
        // Both values default to 0, so with no stored allowance the free branch never applies; for
        // example, 1 used of 3 allowed returns true.
        val countDownBeauty = pref.prefs.getInt("count_all_feature_down_free", 0)
        val beautyDownFreeTimes = pref.prefs.getInt("beauty_down_free_times", 0)
        // Past the allowance, the result is false only when either reward flag (each defaulting to
        // true) is set and BillingManager reports no active purchase. For example, count 3,
        // allowance 3 and both flags false gives true.
        return if (countDownBeauty < beautyDownFreeTimes) {
            true
        } else if ((
                pref.prefs.getBoolean(
                    "show_all_down_o_reward",
                    true,
                ) ||
                    (
                        pref.prefs.getBoolean(
                            "show_all_down_o_reward_high",
                            true,
                        )
                    )
            ) &&
            !BillingManager.getInstance().hasActivePurchase
        ) {
            false
        } else {
            true
        }
    }

    companion object {
        @JvmStatic
        fun saveImageToGallery(
            viewModel: AllFeatureViewModel,
            weakActivity: WeakReference<Activity>,
        ) {
            // The name comes from the current time in milliseconds.
            val name = "image_${System.currentTimeMillis()}.jpg"
            // Returns without launching anything if the activity has already been collected.
            val activity =
                weakActivity.get() ?: return
            // The work runs on Dispatchers.IO in viewModelScope, so clearing the view model
            // cancels it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                OnClickDownloadSuspend(viewModel, activity, name, weakActivity)()
            }
        }
    }
}
