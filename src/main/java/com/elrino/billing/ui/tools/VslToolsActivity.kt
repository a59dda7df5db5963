/*
 * Shows ToolsContent inside scaled text that uses the bold, semi-bold, medium and regular fonts
 * from ToolsTheme, and keeps the bar color that setBarColor stores and getBarColor returns.
 * onCreate builds a listener whose refresh callback refreshes the view model, and places it in the
 * shared ToolsTheme.listener slot. onStart puts it there again, and onDestroy clears the slot only
 * while it still holds this listener.
 */
package com.elrino.billing.ui.tools

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.style.FontScale
import colors.ColorSchemeUtils
import theme.ToolsTheme
import listener.ToolsListener
import app.tools.ToolsViewModel
import androidx.compose.ui.graphics.Color
import ui.activity.BaseActivity2

class VslToolsActivity : BaseActivity2() {
    private val viewModel: ToolsViewModel by viewModels()
    /**
     * Holds ColorSchemeUtils.defaultColor until setBarColor replaces it.
     */
    var currentValue:Color = ColorSchemeUtils.defaultColor
    private var toolsListener: ToolsListener? = null
    override fun getBarColor(): Color {
        return currentValue
    }

    @Composable
    override fun Content() {
        // Accessing the view model makes sure it is created before the content is shown
        viewModel
        FontScale.ProvideScaledText(
            FontFamily(
                Font(ToolsTheme.typography.fontFamily.bold, FontWeight.Bold),
                Font(ToolsTheme.typography.fontFamily.semiBold, FontWeight.SemiBold),
                Font(ToolsTheme.typography.fontFamily.medium, FontWeight.Medium),
                Font(ToolsTheme.typography.fontFamily.regular, FontWeight.Normal)
            ),
            false,
        ) {
            ToolsContent(
                this@VslToolsActivity
            )
        }
    }

    override fun setBarColor(color: Color) {
       currentValue = color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra("source")
        // Only onRefresh acts, and it refreshes the view model whatever source string it receives.
        toolsListener = object : ToolsListener {
            override fun onRefresh(source: String) {
                viewModel.refresh()
            }

            override fun onCancel(source: String) {
            }

            override fun onError(source: String) {
            }
        }
        ToolsTheme.listener = toolsListener
    }

    override fun onStart() {
        super.onStart()
        // If another screen replaced the shared listener while this one was stopped, this takes
        // the slot back on each start.
        ToolsTheme.listener = toolsListener
    }

    /**
     * Clears the shared listener, if it is still this activity's, so it no longer holds this activity's view model after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (ToolsTheme.listener === toolsListener) ToolsTheme.listener = null
    }
}
