package cache

import android.app.Application
import com.adjust.sdk.AdjustConfig

/**
 * Settings of the ad helper, handed to AdManager (interstitialHolder) before any load or show: the
 * application, whether app-open ads on resume are on and their unit id, the test devices and the
 * Adjust settings (purchase revenue goes to Adjust only when they are set).
 */
class InterstitialCache(
    val application: Application,
    val enabled: Boolean = false,
    val appId: String = "",
    val testDeviceIds: List<String> = emptyList(),
    val adjustConfig: AdjustConfig? = null
)
