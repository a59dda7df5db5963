package app.tools

import android.content.Context
import androidx.lifecycle.ViewModel
import app.billing.BillingManager
import com.elrino.billing.model.VslToolsConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the tools-list screen: the banner and tools it lists (remote config key
 * [TOOLS_CONFIG_KEY], JSON) and whether the premium icon shows (only while nothing is bought).
 */
class ToolsViewModel : ViewModel() {
    private val _toolsConfig = MutableStateFlow(VslToolsConfig())
    val toolsConfig: StateFlow<VslToolsConfig> = _toolsConfig

    private val _showPremium = MutableStateFlow(!BillingManager.getInstance().hasActivePurchase)
    val showPremium: StateFlow<Boolean> = _showPremium

    /**
     * Reads the tools list; an empty or unreadable value keeps the list shown.
     */
    fun loadTools(context: Context) {
        val json = FirebaseRemoteConfig.getInstance().getString(TOOLS_CONFIG_KEY)
        if (json.isEmpty()) return
        runCatching { Gson().fromJson(json, VslToolsConfig::class.java) }.getOrNull()?.let { _toolsConfig.value = it }
    }

    /**
     * Reads the purchase state again, so the premium icon goes once something is bought.
     */
    fun refresh() {
        _showPremium.value = !BillingManager.getInstance().hasActivePurchase
    }

    companion object {
        const val TOOLS_CONFIG_KEY = "tools_config"
    }
}
