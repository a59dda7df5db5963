/*
 * Shows a star-rating dialog whose selected count lives in one nullable state flow: the adapter's
 * count listener writes to it, and a collector started in initViews redraws the stars, image,
 * texts and next button on every value. A value of null means no rating yet and keeps the next
 * button disabled. The activity-result launcher must be registered in init, and whatever it
 * returns goes to the dismissing callback.
 */
package app.rate.dialog

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseDialogFragment2
import app.common.callback.LoaderWrapper
import com.bumptech.glide.Glide
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.activity.result.ActivityResult
import app.ui.selection.SelectionAdapter
import viewbinding.OnboardingBinding
import java.util.Locale

class RateAppDialog : BaseDialogFragment2<OnboardingBinding>() {
    var ratingCallback : (Boolean) -> Unit = {}

    val adapter by lazy { SelectionAdapter() }
    var defaultFiveStars = false
    private val ratingState = MutableStateFlow<Int?>(null)
    val resultLauncher = LoaderWrapper<Intent, ActivityResult>()

    init {
        // The registered lambda reads resultLauncher.callback when the result arrives, so
        // assigning another callback later replaces dismissal.
        resultLauncher.callback = Dismiss(this)
        // Result launchers have to be registered while the fragment is being constructed
        resultLauncher.launcher = registerForActivityResult(StartActivityForResult()) { result -> resultLauncher.callback(result) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("popup_rate_view")

        AnalyticsLogger.logEvent("joined_rating_event")

        // Preselecting 5 enables the next button at once; with null it stays disabled until a star
        // is picked.
        if (defaultFiveStars) {
            ratingState.value = 5
        } else {
            ratingState.value = null
        }

        // Span count equals the selection count, so every star sits in one row.
        binding.itemList.layoutManager =
            GridLayoutManager(context, adapter.selections.size)
        binding.itemList.adapter = adapter

        adapter.countListener = {
            ratingState.value = it
        }

        // The flow is collected in lifecycleScope, and a StateFlow emits its current value first,
        // so the views are filled right after initViews.
        ratingState.onEach {
            val realCount = it ?: 0
            // The selections are rebuilt only when the adapter's count differs from the state.
            if (realCount != adapter.selectedCount) {
                // Index i is selected when i <= realCount; with 5 slots and a count of 3 this
                // gives true, true, true, true, false.
                adapter.setSelections(ArrayList(List(adapter.selections.size) {
                    it <= realCount
                }))
            }
            Glide.with(this)
                .load(
                    when(it) {
                        1 -> R.drawable.ic_rate_1
                        2 -> R.drawable.ic_rate_2
                        3 -> R.drawable.ic_rate_3
                        4 -> R.drawable.ic_rate_4
                        5 -> R.drawable.ic_rate_5
                        else -> R.drawable.ic_android
                    }
                )
                .into(binding.logoImage)
            // The fallback text comes from the fragment's own getString, while ratings 1 to 5 use
            // localizedContext.
            binding.bodyText.text = when(it) {
                1 -> localizedContext?.getString(R.string.rate_reason_1)
                2 -> localizedContext?.getString(R.string.rate_reason_2)
                3 -> localizedContext?.getString(R.string.rate_reason_3)
                4 -> localizedContext?.getString(R.string.rate_reason_4)
                5 -> localizedContext?.getString(R.string.rate_reason_5)
                else -> getString(R.string.rating_reasons)
            }
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            binding.nextButton.text = localizedContext?.getString(R.string.use)?.uppercase(Locale.ROOT)
            binding.titleText.text = localizedContext?.getString(R.string.rating_reason_subtitle)
            binding.nextButton.isEnabled = it != null
            binding.nextButton.alpha = if (it != null) 1f else 0.5f
        }.launchIn(lifecycleScope)

        // Closing reports false; the next button submits the picked rating.
        binding.backgroundImage.setOnClickListener(DialogClickListener(this, 0))
        binding.nextButton.setOnClickListener(StarRatingClickListener(this, 0))
    }

    var isFromSettings = false
    var isFromBackPress = false

    /** Hands a rating outcome to [ratingCallback]. */
    class BooleanCallback(private val dialog: RateAppDialog) : (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            // The callback is read at invoke time, so a ratingCallback set after construction is
            // still used.
            dialog.ratingCallback.invoke(success)
        }
    }

    /** Closes the dialog when the feedback screen returns. */
    class Dismiss(private val dialog: RateAppDialog) : (ActivityResult) -> Unit {
        override fun invoke(result: ActivityResult) {
            dialog.dismiss()
        }
    }

    // Its setter is renamed on the JVM: DialogFragment already has setCancelable(boolean).
    @set:JvmName("setCancelableOnTouchOutside")
    var cancelable = true

    override fun isCancelableOnTouchOutside() = cancelable

    override fun createBinding(inflater: LayoutInflater) = OnboardingBinding.inflate(inflater)
}
