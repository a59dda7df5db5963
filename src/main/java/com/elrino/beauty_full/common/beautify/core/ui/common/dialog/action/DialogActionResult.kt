/*
 * Shows a confirmation dialog whose title, body, button labels and optional icon come from an
 * ActionResult in the fragment arguments, and reports button taps to a Listener. newInstance puts
 * the ActionResult and the show-content flag in the argument bundle and keeps the listener in a
 * plain field. The base class then calls inflateBinding and initView, which styles the views from
 * the host's uiConfig and wires up the clicks. Every button dismisses the dialog, and the positive
 * and negative ones notify the listener first.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.dialog.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.elrino.beauty_full.common.beautify.core.ui.common.dialog.base.BaseDialogFragment
import com.elrino.beauty_full.common.beautify.core.utils.extensions.setFontAndText
import com.elrino.beauty_full.common.beautify.core.utils.extensions.updateText
import com.elrino.beauty_full.common.beautify.core.utils.extensions.view.singleClickListener
import androidx.core.os.BundleCompat
import app.databinding.ContentFrameBinding

class DialogActionResult : BaseDialogFragment<ContentFrameBinding>() {
    /**
     * Lazy, so the argument bundle is first read in initView, after the fragment is attached.
     */
    private val contentDialog by lazy {
        resolveContentDialog()
    }
    /**
     * Held only in memory: newInstance sets it and it is never written to the bundle, so it is
     * null after the system recreates the fragment.
     */
    private var listener: Listener? = null

    override fun inflateBinding(inflater: LayoutInflater): ContentFrameBinding {
        // Inflated with no parent; onStart sets the window size later.
        val view = inflater.inflate(R.layout.beautify_dialog_action_result, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (btnClose != null) {
            id = R.id.cl_dialog_content
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = R.id.tv_content
                val tvContent = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvContent != null) {
                    id = R.id.tv_negative
                    val tvNegative = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvNegative != null) {
                        id = R.id.tv_positive
                        val tvPositive = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvPositive != null) {
                            id = R.id.title_view
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvTitle != null) {
                                // Reached only when every lookup succeeds. The content container
                                // is checked but not kept, and the root must be a RelativeLayout
                                // or the cast throws.
                                return ContentFrameBinding(
                                    view as RelativeLayout,
                                    btnClose,
                                    tvContent,
                                    tvNegative,
                                    tvPositive,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // Clearing the window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(null)
        // Restored after a recreation, it has lost the listener that newInstance set (no host
        // implements Listener), so it closes instead of showing buttons that do nothing.
        if (listener == null) return dismissAllowingStateLoss()
        // Get isShowContent from arguments and store it
        val isShowContent = requireArguments().getBoolean(KEY_IS_SHOW_CONTENT, true)

        initListener(binding)
        binding.tvPositive.isSelected = true
        binding.tvNegative.isSelected = true

        // Apply icon background directly
        uiConfig.icons.bgButtonOval.let { binding.tvPositive.setBackgroundResource(it) }
        binding.tvTitle.updateText(
            font = uiConfig.typography.bold,
            color = uiConfig.colors.textPrimary,
            text = contentDialog.getTitle()
        )
        // When false, tvContent keeps the visibility set in the layout.
        if (isShowContent) {
            binding.tvContent.updateText(
                font = uiConfig.typography.regular,
                color = uiConfig.colors.textSecondary,
                text = contentDialog.getContent()
            )
            binding.tvContent.visibility = View.VISIBLE
        }
        // No color is given here, so the positive label keeps the color it already has.
        binding.tvPositive.setFontAndText(
            typeFace = uiConfig.typography.semiBold,
            text = contentDialog.getAction(),
        )
        binding.tvNegative.updateText(
            font = uiConfig.typography.semiBold,
            color = uiConfig.colors.textPrimary,
            text = contentDialog.getActionNegative(),
        )
        // An icon resource, when present, is drawn at the start of the positive button's text; the
        // zeros leave the other three sides empty.
        contentDialog.getIcon()?.let {
            binding.tvPositive.setCompoundDrawablesWithIntrinsicBounds(
                it, 0, 0, 0
            )
        }

    }

    private fun initListener(binding: ContentFrameBinding) {
        binding.btnClose.singleClickListener {
            dismiss()
        }

        // The listener runs before dismissing.
        binding.tvPositive.singleClickListener {
            listener?.onPositiveClick()
            dismiss()
        }

        binding.tvNegative.singleClickListener {
            listener?.onNegativeClick()
            dismiss()
        }
    }

    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    override fun onStart() {
        super.onStart()
        // The width is 95% of the screen width, truncated: on a 1080 px wide screen the dialog is
        // 1026 px wide. The height follows the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Falls back to ActionResult.Exit when the key is missing or does not hold an ActionResult.
     */
    private fun resolveContentDialog(): ActionResult {
        return BundleCompat.getSerializable(requireArguments(), KEY_CONTENT_DIALOG, ActionResult::class.java) ?: ActionResult.Exit
    }

    companion object {
        private const val KEY_CONTENT_DIALOG = "KEY_CONTENT_DIALOG"
        private const val KEY_IS_SHOW_CONTENT = "KEY_IS_SHOW_CONTENT"

        /**
         * Use this rather than the constructor, since only here are the arguments and the listener
         * filled in; isShowContent decides whether the body text is shown.
         */
        @JvmStatic
        fun newInstance(
            contentDialog: ActionResult,
            listener: Listener,
            isShowContent: Boolean
        ): DialogActionResult {
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_SHOW_CONTENT, isShowContent)
            bundle.putSerializable(KEY_CONTENT_DIALOG, contentDialog)
            val fragment = DialogActionResult()
            fragment.listener = listener
            fragment.arguments = bundle
            return fragment
        }
    }
}
