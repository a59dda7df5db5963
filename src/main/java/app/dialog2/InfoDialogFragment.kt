/*
 * Shows a dialog whose title and buttons are styled from a theme config and wires its three
 * buttons to click listeners. onCreateView reads the optional "title" argument, applies fonts and
 * colors, and attaches the confirm, cancel and close listeners. onStart then sizes the window to
 * 90% of the screen width. The dialog closes itself in onCreate when confirmAction is unset.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.fonts.FontLoader
import app.rate.dialog.DialogClickListener
import app.rate.dialog.StarRatingClickListener
import app.resume.ExpandUiConfigFactory
import app.ui.action.MultiTargetAction
import androidx.fragment.app.DialogFragment

class InfoDialogFragment : DialogFragment() {

    var confirmAction: (() -> Unit)? = null
    /**
     * Resolved on first use in onCreateView; the cast throws if the action returns any other type.
     */
    val themeConfig by lazy { MultiTargetAction(this, 1).invoke() as ExpandUiConfigFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // confirmAction is not kept in the arguments, so a dialog the system recreates has it null
        // and closes instead of showing without a callback.
        if (confirmAction == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Removing the window background leaves only the inflated layout's own background visible.
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val view = inflater.inflate(R.layout.layout_dialog_info, container, false)

        val btnConfirm = view.findViewById<TextView>(R.id.btnConfirm)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        val btnClose = view.findViewById<ImageView>(R.id.btnClose)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)

        // Without a title argument the layout's default text stays.
        val title = arguments?.getString("title")

        val font = themeConfig.font.titleFont
        val color = themeConfig.colors.textColor
        tvTitle.typeface = FontLoader.loadTypeface(font, tvTitle.context)
        tvTitle.setTextColor(color)
        title?.let {
            tvTitle.text = it
        }

        val btnFont = themeConfig.font.buttonFont
        btnConfirm.typeface = FontLoader.loadTypeface(btnFont, btnConfirm.context)
        // Confirm uses white text on the primary background; cancel uses the theme text color on
        // the secondary background.
        btnConfirm.setTextColor(Color.WHITE)
        btnConfirm.setBackgroundResource(themeConfig.icons.primaryBackground)

        val btnCancelFont = themeConfig.font.buttonFont
        val btnCancelColor = themeConfig.colors.textColor
        btnCancel.typeface = FontLoader.loadTypeface(btnCancelFont, btnCancel.context)
        btnCancel.setTextColor(btnCancelColor)
        btnCancel.setBackgroundResource(themeConfig.icons.secondaryBackground)

        btnConfirm.setOnClickListener(DialogClickListener(this, 1))
        btnCancel.setOnClickListener(StarRatingClickListener(this, 1))
        btnClose.setOnClickListener(DismissClickListener(this))

        return view
    }

    override fun onStart() {
        super.onStart()
        // Example: on a screen 1080 pixels wide the dialog is 972 pixels wide, and its height
        // wraps the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
