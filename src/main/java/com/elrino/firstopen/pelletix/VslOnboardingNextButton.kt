package com.elrino.firstopen.pelletix

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Next button of the onboarding pages. In its first state (set when a later onboarding page still
 * has to come up) a tap moves on without reporting the page as completed.
 */
class VslOnboardingNextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var firstState = false

    val isFirstState: Boolean get() = firstState

    /** A tap in the first state does not report the page as completed. */
    val isLoading: Boolean get() = firstState

    val suppressCompleteEvent: Boolean get() = firstState

    fun setFirstState(firstState: Boolean) {
        this.firstState = firstState
    }
}
