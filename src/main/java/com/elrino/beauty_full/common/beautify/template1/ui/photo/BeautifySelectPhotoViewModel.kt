/*
 * Converts the photo screen's actions into analytics events sent through the injected
 * EventTracker. Each action emits several BeautifyEventV1 events. Upload events carry a source
 * label, and the choose event also carries a success flag and the duration read from the shared
 * EventTimeTracker.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.photo

import androidx.lifecycle.ViewModel
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.domain.repository.EventTracker
import com.elrino.beauty_full.common.beautify.template1.domain.model.BeautifyEventV1

internal class BeautifySelectPhotoViewModel(
    private val eventTracker: EventTracker
) : ViewModel() {

    /**
     * Any other value, including null, maps to "demo".
     */
    private fun getSourceType(from: String?): String {
        return when (from) {
            "IMAGE_FROM_CAMERA" -> "camera"
            "IMAGE_FROM_GALLERY" -> "library"
            else -> "demo"
        }
    }

    /**
     * Sends three events per back press, two of them tagged with the screen name "select_photo".
     */
    fun trackSelectBack() {
        eventTracker.trackEvent(BeautifyEventV1.SelectBack)
        eventTracker.trackEvent(BeautifyEventV1.BackClick("select_photo"))
        eventTracker.trackEvent(BeautifyEventV1.Back("select_photo"))
    }

    fun trackUploadImage(from: String, success: Boolean) {
        eventTracker.trackEvent(BeautifyEventV1.UploadImage(getSourceType(from)))
        eventTracker.trackEvent(BeautifyEventV1.Upload(getSourceType(from)))
        eventTracker.trackEvent(
            BeautifyEventV1.ChooseImage(
                getSourceType(from),
                if (success) "success" else "failed",
                EventTimeTracker.getInstance().calculateEventDurationInMillis("choose_image")
            )
        )
    }
}
