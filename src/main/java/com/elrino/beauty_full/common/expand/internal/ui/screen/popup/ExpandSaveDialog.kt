/*
 * Non-cancelable dialog that loops a Lottie animation above a message, which defaults to the save
 * string. onCreate builds the view and starts the animation. onStart reapplies the SystemUtils
 * window settings each time the dialog is started.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.airbnb.lottie.LottieDrawable
import com.elrino.beauty_full.common.expand.R
import com.elrino.beauty_full.common.expand.utils.SystemUtils
import app.databinding.BaseLottieBinding

class ExpandSaveDialog constructor(context: Context, val content: String = context.getString(R.string.common_expand_save)) : Dialog(context, R.style.CommonExpandDialog) {
    private lateinit var binding: BaseLottieBinding

    private fun initViewEvent() {
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        binding.animationView.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseLottieBinding.inflate(layoutInflater)
        // Back presses and outside touches don't close it; the owner must call dismiss.
        setCancelable(false)
        setContentView(binding.root)
        binding.messageText.text = content
        initViewEvent()
    }

    override fun onStart() {
        super.onStart()
        // window can be null before the dialog is attached, so the window settings are skipped in
        // that case.
        window?.let {
            SystemUtils.flagNoLimit(it)
            SystemUtils.hideSystemNavigationBar(it)
        }
    }
}
