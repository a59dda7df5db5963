/*
 * Shared setup for dialog fragments: onAttach hands the fragment a context wrapped for the system
 * language, onCreateDialog builds a titleless dialog with a transparent background spanning the
 * full width, and onCreateView inflates the subclass's binding. Once the view exists,
 * onViewCreated applies the cancel rule and calls initViews, so subclasses only supply
 * createBinding and initViews, and may override isCancelableOnTouchOutside.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import locale.LocaleHelper

/**
 * Base dialog fragment that inflates its view binding into a full-width dialog.
 */
abstract class BaseDialogFragment2<V : ViewBinding> : DialogFragment() {
    lateinit var binding: V
    /**
     * Holds the wrapped context from onAttach and stays null until then.
     */
    var localizedContext: Context? = null

    /**
     * Attach a context localized to the system language to the fragment
     */
    final override fun onAttach(context: Context) {
        val language = Resources.getSystem().configuration.locale.language
        this.localizedContext = LocaleHelper.wrap(context, language)
        // Falls back to the raw context only if the wrapped one is null.
        super.onAttach(this.localizedContext ?: context)
    }

    /**
     * Whether the dialog can be cancelled, also by touching outside
     */
    open fun isCancelableOnTouchOutside(): Boolean = true

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A placeholder content view, sized full width by wrap content.
        val frameLayout = RelativeLayout(activity)
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val builder = Dialog(activity as FragmentActivity)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(frameLayout)
        builder.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        builder.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window layout is set after setContentView so the dialog stretches to the screen
            // width, and the transparent background lets the binding's own background show.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return builder
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // createBinding is declared to return ViewBinding, so the result is cast to V without a
        // check.
        binding = createBinding(inflater) as V
        return binding.root
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The same flag that sets touch-outside cancelling in onCreateDialog also sets
        // isCancelable here, which governs cancelling with the back key.
        this.isCancelable = isCancelableOnTouchOutside()
        initViews(savedInstanceState)
    }

    abstract fun createBinding(inflater: LayoutInflater): ViewBinding

    abstract fun initViews(savedInstanceState: Bundle?)
}
