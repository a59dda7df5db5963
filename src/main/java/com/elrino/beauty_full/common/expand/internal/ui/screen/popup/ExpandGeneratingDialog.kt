/*
 * Shows a full-screen progress dialog that the user cannot cancel, with a layout inflated from
 * BaseNoIdBinding. Each onStart reapplies window flags and hides the navigation bar. show tries a
 * normal commit and falls back to commitAllowingStateLoss if that throws.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elrino.beauty_full.R
import app.databinding.BaseNoIdBinding
import com.elrino.beauty_full.common.expand.utils.SystemUtils

class ExpandGeneratingDialog : DialogFragment() {
    companion object {
        const val TAG = "DialogGeneratingPhoto"
    }

    private var binding: BaseNoIdBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks both back presses and outside touches from closing the dialog, so only code can
        // dismiss it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // setStyle takes effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseNoIdBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Repeated on every onStart, so the navigation bar is hidden again after the app
            // returns from the background.
            SystemUtils.flagNoLimit(it)
            SystemUtils.hideSystemNavigationBar(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The standard show commits normally and throws once the host's state has been saved.
            super.show(manager, tag)
        } catch (ex: Exception) {
            // Fall back to a state-loss-tolerant commit when the state is already saved
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

}
