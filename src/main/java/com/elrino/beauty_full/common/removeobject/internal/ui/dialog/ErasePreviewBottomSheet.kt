/*
 * Shows a bottom sheet that previews an in-memory bitmap, with a download action that calls the
 * creator's listener and then closes. The creator passes the listener to the constructor, sets the
 * bitmap and the icon flag, then shows the sheet. onViewCreated reads those fields once, so setter
 * calls made later do not change a sheet already on screen. onResume can then hide the right icon
 * again.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.BillingManager as LibraryUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BaseCropBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import androidx.databinding.DataBindingUtil

class ErasePreviewBottomSheet(private val listener: ObjectRemovalPreviewListener? = null) :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView, so the click handlers and every later lifecycle callback can rely on
     * it.
     */
    private lateinit var binding: BaseCropBinding
    private var previewBitmap: Bitmap? = null
    private var canShowIconAd = false
    override fun getTheme(): Int {
        return R.style.Widget_Design_BottomSheetDialog_Transparent
    }

    private fun initViewListener() {
        binding.bottomLayout.setOnClickListener {
            // The listener runs before the sheet closes; with a null listener this click only
            // closes the sheet.
            listener?.downloadStandard()
            dismiss()
        }

        binding.leftImage.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated layout is cast to BaseCropBinding, whose bottomLayout, leftImage,
        // rightImage and cropImage views are the only ones this class touches.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.vsl_remove_object_bottom_sheet_preview_remove_object, container, false, null) as BaseCropBinding
        initViewListener()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated and again on each resume, so a purchase overrides
        // canShowIconAd: with canShowIconAd true and isPurchased true, the icon ends up gone. This
        // branch never makes the icon visible again.
        if (LibraryUtil.getInstance().isPurchased) {
            binding.rightImage.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after a recreation (through the no-argument constructor), it has lost the
        // listener and the preview that its creator set, so it closes.
        if (listener == null) return dismissAllowingStateLoss()
        // With no bitmap nothing is loaded. The in-memory preview is not cached on disk.
        if (previewBitmap != null) {
            Glide.with(requireContext())
                .asDrawable()
                .load(previewBitmap)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.cropImage)
        }
        binding.rightImage.visibility = if (canShowIconAd) View.VISIBLE else View.GONE
        (dialog as? BottomSheetDialog)?.apply {
            // behavior creates the sheet's container and behaviour when they are missing
            val mBehavior = behavior
            mBehavior.apply {
                // The sheet opens at full height. With skipCollapsed set and a peek height of 0,
                // dragging it down hides it rather than stopping at a collapsed height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                peekHeight = 0
            }
        }
    }

    /**
     * Takes effect only if called before the sheet's view is created, since the flag is read once
     * in onViewCreated.
     */
    fun setCanShowIconAd(canShowIconAd: Boolean) {
        this.canShowIconAd = canShowIconAd
    }

    fun setImageBitmap(bitmap: Bitmap) {
        previewBitmap = bitmap
    }


    interface ObjectRemovalPreviewListener {
        fun downloadStandard()
    }

    companion object {
        /** The close icon's click (DialogClickListener kind 1). */
        @JvmStatic
        fun onPreviewClick(sheet: ErasePreviewBottomSheet, view: android.view.View) {
            sheet.dismiss()
        }
    }
}
