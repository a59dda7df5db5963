/*
 * Shows the finished image in a bottom sheet with share, edit-more and back-to-home actions.
 * newInstance stores the image path in the fragment arguments. onCreateView inflates the layout,
 * finds every required view by ID, wraps them in ItemCustomImageBinding, styles them from the host
 * BeautyV2Activity's uiConfig, and wires each action through one shared 1.5 s click guard. Clicks,
 * dismiss and cancel are forwarded to a ShareBottomSheetListener that is read from the host
 * activity at the moment of each call.
 */
package com.elrino.beauty_full.common.beautify.template2.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.beautify.core.utils.extensions.loadImage
import com.elrino.beauty_full.common.beautify.core.utils.extensions.updateText
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyUIConfigV2
import com.elrino.beauty_full.common.beautify.template2.ui.beautify.BeautyV2Activity
import com.elrino.beauty_full.common.beautify.template2.ui.widget.VslTorveTixCustomRoundedImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import app.databinding.ItemCustomImageBinding
import androidx.viewbinding.ViewBindings

class BeautifyShareBottomSheet : BottomSheetDialogFragment() {
    /**
     * The sheet only forwards user actions through these methods; the host implements them.
     */
    interface ShareBottomSheetListener {
        fun onShareMessage()
        fun onShareX()
        fun onShareFacebook()
        fun onShareInstagram()
        fun onShareMore()
        fun onEditMore()
        fun onBackToHome()
        fun onDismiss()
        fun onCancel()
    }

    private var _binding: ItemCustomImageBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Re-evaluated on every access, so it is null while detached or when the host is not a
     * BeautyV2Activity; every forward then does nothing.
     */
    private val listener: ShareBottomSheetListener?
        get() = (activity as? BeautyV2Activity)?.bottomSheetListener


    companion object {
        /** The back-to-home icon's click (EditClothesShareSupplier kind 1). */
        @JvmStatic
        fun onBackToHomeSelected(sheet: BeautifyShareBottomSheet): Any {
            sheet.listener?.onBackToHome()
            // The return value is always Unit, typed as Any.
            return Unit
        }

        private const val KEY_IMAGE_PATH = "key_image_path"

        /**
         * Keeping the path in arguments lets it come back when the framework recreates the
         * fragment.
         */
        fun newInstance(imagePath: String): BeautifyShareBottomSheet {
            val args = Bundle().apply {
                putString(KEY_IMAGE_PATH, imagePath)
            }
            return BeautifyShareBottomSheet().apply {
                arguments = args
            }
        }
    }

    /**
     * One timestamp shared by all buttons, so an accepted click on any button also blocks every
     * other button for 1.5 s.
     */
    private var lastTime = 0L

    /**
     * This is a hard cast, unlike listener: if the host is not a BeautyV2Activity, the first use
     * in setupUI throws ClassCastException.
     */
    private val uiConfig: BeautyUIConfigV2 by lazy { (activity as BeautyV2Activity).moduleConfig.uiConfig }
    /**
     * Null when there are no arguments; it is passed to loadImage unchanged.
     */
    private val imagePath by lazy { arguments?.getString(KEY_IMAGE_PATH) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs here and not in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded once it is shown
        dialog.setOnShowListener { dialog1: DialogInterface? ->
            val bottomSheet =
                dialog.findViewById<View>(R.id.expand_bottom_sheet)
            // If the view with that ID is absent, the sheet keeps its default state.
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.beautify_bottom_sheet_share, null, false)

        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the missing ID, so the layout must
        // contain all ten views; they are passed to the binding in this order.
        val imageLeft = ViewBindings.findChildViewById<ImageView>(view, R.id.img_back_home)
            ?: throw missingView(R.id.img_back_home)
        val customImage = ViewBindings.findChildViewById<VslTorveTixCustomRoundedImageView>(view, R.id.img_preview_result)
            ?: throw missingView(R.id.img_preview_result)
        val imageTop = ViewBindings.findChildViewById<ImageView>(view, R.id.img_share_facebook)
            ?: throw missingView(R.id.img_share_facebook)
        val imageRight = ViewBindings.findChildViewById<ImageView>(view, R.id.img_share_instagram)
            ?: throw missingView(R.id.img_share_instagram)
        val imageBottom = ViewBindings.findChildViewById<ImageView>(view, R.id.img_share_messenger)
            ?: throw missingView(R.id.img_share_messenger)
        val imageExtra = ViewBindings.findChildViewById<ImageView>(view, R.id.img_share_more)
            ?: throw missingView(R.id.img_share_more)
        val imageFooter = ViewBindings.findChildViewById<ImageView>(view, R.id.img_share_x)
            ?: throw missingView(R.id.img_share_x)
        val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_edit_more)
            ?: throw missingView(R.id.btn_edit_more)
        val titleLabel = ViewBindings.findChildViewById<TextView>(view, R.id.txt_save_to_gallery)
            ?: throw missingView(R.id.txt_save_to_gallery)
        val captionLabel = ViewBindings.findChildViewById<TextView>(view, R.id.title_label_view)
            ?: throw missingView(R.id.title_label_view)

        // The layout's root must be a ConstraintLayout, or this cast throws.
        _binding = ItemCustomImageBinding(
            view as ConstraintLayout,
            imageLeft,
            customImage,
            imageTop,
            imageRight,
            imageBottom,
            imageExtra,
            imageFooter,
            actionButton,
            titleLabel,
            captionLabel
        )

        // Must run after _binding is set, because setupUI reads binding.
        setupUI()

        // The binding names are positional: imageFooter is X, imageRight is Instagram, imageTop is
        // Facebook, imageBottom is Messenger, imageExtra is More, and imageLeft is back-home.
        onClickShare(binding.imageFooter) {
            listener?.onShareX()
        }
        onClickShare(binding.imageRight) {
            listener?.onShareInstagram()
        }
        onClickShare(binding.imageTop) {
            listener?.onShareFacebook()
        }
        onClickShare(binding.imageBottom) {
            listener?.onShareMessage()
        }
        onClickShare(binding.imageExtra) {
            listener?.onShareMore()
        }

        onClickShare(binding.actionButton) {
            listener?.onEditMore()
        }
        onClickShare(binding.imageLeft) {
            listener?.onBackToHome()
        }

        return binding.rootLayout
    }

    private fun setupUI() {
        // Reads imagePath lazily here, on first use.
        binding.customImage.loadImage(imagePath)

        // Draws a white fill, a 2 px stroke in the main colour and a 100 px corner radius; only
        // the back-home icon uses it.
        val renderer = GradientDrawable()
        renderer.setStroke(2, uiConfig.colors.main)
        renderer.setColor(ColorStateList.valueOf(Color.WHITE))
        renderer.setCornerRadius(100f)

        // Fills the format string with the module's tag string.
        binding.titleLabel.text =
            getString(R.string.format_save_to_gallery, getString(uiConfig.strings.tag))

        binding.imageLeft.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), uiConfig.icons.iconBackToHome)
        )
        // Each label gets a typeface and a colour from uiConfig; the button text stays white
        // against its main-colour tint.
        binding.captionLabel.updateText(uiConfig.typography.semiBold, uiConfig.colors.textPrimary)
        binding.titleLabel.updateText(uiConfig.typography.medium, uiConfig.colors.textSecondary)
        binding.actionButton.updateText(uiConfig.typography.semiBold, Color.WHITE)

        binding.imageLeft.setBackground(renderer)
        binding.actionButton.setBackgroundTintList(ColorStateList.valueOf(uiConfig.colors.main))
    }

    // Ignores clicks arriving within 1.5 s of the last accepted one
    private fun onClickShare(
        view: View, func: () -> Unit
    ) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a click at 10 000 ms is accepted; a click at 11 000 is ignored because 1
            // 000 < 1 500; a click at 11 500 is accepted because 1 500 >= 1 500.
            if (currentTimeMillis - lastTime >= 1500) {
                lastTime = currentTimeMillis
                func()
            }
        }
    }


    /**
     * A cancel (back press or outside touch) usually reaches the listener as onCancel and then
     * onDismiss, because a cancelled dialog is also dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The listener is notified before the superclass handles the cancel.
        listener?.onCancel()
        super.onCancel(dialog)
    }

    /** The Instagram icon's click (ClothesScreenFunction's share branch). */
    fun onShareInstagramSelected() {
        // Calls the listener directly and skips the lastTime click guard.
        listener?.onShareInstagram()
    }

    /** The X icon's click (NetworkStateFunction's share branch). */
    fun onShareXSelected() {
        listener?.onShareX()
    }
}
