package app.rate.dialog

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseDialogFragment
import app.common.callback.LoaderWrapper
import app.common.callback.UnitFunction
import com.bumptech.glide.Glide
import com.unity3d.services.core.webview.Ooo0000o_2
import contract.IntentResultContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import result.RatingEvent
import app.ui.selection.SelectionAdapter
import viewbinding.OnboardingBinding
import java.util.Locale

class RateAppDialog : BaseDialogFragment<OnboardingBinding>() {
    var ratingCallback : (Boolean) -> Unit = {}

    private val adapter by lazy { SelectionAdapter() }
    var defaultFiveStars = false
    /**
     * Null means no star is picked yet. It drives the image, text and button state.
     */
    private val ratingState = MutableStateFlow<Int?>(null)
    private val resultLauncher = LoaderWrapper<Intent, RatingEvent>()

    init {
        resultLauncher.typeInfo = UnitFunction
        // Result launchers have to be registered while the fragment is being constructed
        resultLauncher.loader = registerForActivityResult(IntentResultContract(), Ooo0000o_2(resultLauncher))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        AnalyticsLogger.logEvent("popup_rate_view")

        AnalyticsLogger.logEvent("joined_rating_event")

        // Set before the collector starts, so the first emission already shows five stars when
        // preselected.
        if (defaultFiveStars) {
            ratingState.value = 5
        } else {
            ratingState.value = null
        }

        binding.itemList.layoutManager =
            GridLayoutManager(context, adapter.getSelections().size)
        binding.itemList.adapter = adapter

        // Taps in the adapter only write the state. The collector below redraws from it.
        adapter.getCountListener = {
            ratingState.value = it
        }

        ratingState.onEach {
            val realCount = it ?: 0
            // Skips re-pushing selections when the change came from the adapter itself.
            if (realCount != adapter.getSelectedCount()) {
                adapter.setSelections(List(adapter.getSelections().size) {
                    it <= realCount
                })
            }
            // Null or any value outside 1..5 falls back to the generic image and text.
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
            binding.bodyText.text = when(it) {
                1 -> mContext?.getString(R.string.rate_reason_1)
                2 -> mContext?.getString(R.string.rate_reason_2)
                3 -> mContext?.getString(R.string.rate_reason_3)
                4 -> mContext?.getString(R.string.rate_reason_4)
                5 -> mContext?.getString(R.string.rate_reason_5)
                else -> getString(R.string.rating_reasons)
            }
            binding.nextButton.text = mContext?.getString(R.string.use)?.uppercase(Locale.ROOT)
            binding.titleText.text = mContext?.getString(R.string.rating_reason_subtitle)
            // Continuing stays disabled and dimmed until a rating exists.
            binding.nextButton.isEnabled = it != null
            binding.nextButton.alpha = if (it != null) 1f else 0.5f
        }.launchIn(lifecycleScope)

        // Closing reports false before dismissing. The next button dismisses without invoking the
        // callback.
        binding.imageView.setOnClickListener {
            ratingCallback.invoke(false)
            dismiss()
        }
        binding.nextButton.setOnClickListener {
            dismiss()
        }
    }

    var cancelable = true

    /**
     * When false, touches outside the dialog leave it open.
     */
    override fun isCancelableOnTouchOutside() = cancelable

    override fun createBinding(inflater: LayoutInflater) = OnboardingBinding.inflate(inflater)
}
