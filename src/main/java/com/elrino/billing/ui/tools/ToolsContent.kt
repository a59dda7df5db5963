package com.elrino.billing.ui.tools

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import ads.DeferredAction
import app.billing.paywall.ToolsScreen
import app.tools.ToolsViewModel
import com.elrino.billing.model.VslStyleConfig
import com.elrino.facemagic.ui.settings.SettingsActivity

/**
 * The tools list of [activity]: a tool or the banner opens its link, the setting icon the settings
 * screen, the premium icon the billing screen; back closes the screen.
 */
@Composable
fun ToolsContent(activity: VslToolsActivity) {
    // The activity's own view model (the one its listener refreshes)
    val viewModel = remember(activity) { ViewModelProvider(activity)[ToolsViewModel::class.java] }
    ToolsScreen(
        modifier = Modifier,
        viewModel = viewModel,
        config = VslStyleConfig(),
        onToolClick = { openLink(activity, it.link) },
        onCardClick = { openLink(activity, it.link) },
        onSettingClick = { activity.startActivity(Intent(activity, SettingsActivity::class.java)) },
        onBackClick = { activity.finish() },
        onPremiumClick = { DeferredAction(activity, 1).invoke() },
    )
}

private fun openLink(activity: VslToolsActivity, link: String) {
    if (link.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
