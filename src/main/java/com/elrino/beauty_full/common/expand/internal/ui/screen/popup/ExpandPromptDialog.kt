/*
 * Bottom sheet for editing a prompt. It shows a live "length/500" counter, a clear icon that only
 * appears while there is text, and a close icon. Its creator constructs it with a context, calls
 * initData and setDismissListener, then shows it. onViewCreated expands the sheet, wires the
 * listeners, fills in the text and forces the soft keyboard open. A TextWatcher keeps
 * promptContent in step with the field, and dismiss hands the latest text to the listener.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.popup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.elrino.beauty_full.common.expand.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding.EditBarBinding

class ExpandPromptDialog(private val context: Context? = null) : BottomSheetDialogFragment() {
    /**
     * Holds the text from initData until the view exists, then the field's current text as kept by
     * the watcher. This is the value dismiss reports.
     */
    private var promptContent = ""
    private lateinit var binding: EditBarBinding
    private var onDismissListener: ((promptContent: String) -> Unit)? = null

    companion object {
        const val TAG = "ExpandPromptDialog"
        /**
         * Only used as the denominator of the counter; nothing shown here stops input beyond it.
         */
        private const val MAX_LENGTH = 500
    }

    /**
     * For 12 it builds "12/500", with "12" (span 0..2) in the primary color and "/500" (span 2..6)
     * in the subhead color. A null result leaves titleText empty.
     */
    private fun buildSpannedTextCurrentLength(currentLength: Int): SpannedString? {
        val context = binding.root.context ?: return null
        val spannable = SpannableStringBuilder()
        val firstStart = spannable.length

        val firstColor = ContextCompat.getColor(context, R.color.common_expand_text_primary)
        spannable.append(currentLength.toString())
        spannable.setSpan(
            ForegroundColorSpan(firstColor),
            firstStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val secondStart = spannable.length
        val secondColor = ContextCompat.getColor(context, R.color.common_expand_text_subhead)
        spannable.append("/$MAX_LENGTH")
        spannable.setSpan(
            ForegroundColorSpan(secondColor),
            secondStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Copies the builder into an immutable SpannedString before it goes to the TextView.
        return SpannedString(spannable)
    }

    private fun hideKeyboard(activity: Activity) {
        binding.editText.clearFocus()
        WindowInsetsControllerCompat(activity.window, binding.editText)
            .hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * This runs after setListener, so setText already fires the watcher, which rewrites
     * promptContent with the same text and sets the clear icon's visibility. setSelection then
     * puts the cursor at the end.
     */
    private fun setData() {
        binding.editText.setText(promptContent)
        binding.titleText.text = buildSpannedTextCurrentLength(binding.editText.text?.length ?: 0)
        binding.editText.setSelection(promptContent.length)
    }

    private fun setListener() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                promptContent = s?.toString().orEmpty()
                binding.titleText.text = buildSpannedTextCurrentLength(s?.length ?: 0)
                if (promptContent.isNotEmpty()) {
                    binding.rightIcon.isVisible = true
                } else {
                    // isInvisible keeps the icon's space in the layout, so the bar doesn't shift
                    // when text is cleared.
                    binding.rightIcon.isInvisible = true
                }
            }

        })
        binding.rightIcon.setOnClickListener {
            // Clearing goes through the watcher, which empties promptContent and hides this icon.
            binding.editText.setText("")
        }
        // The keyboard is hidden only when the constructor context is an Activity; dismiss runs
        // either way.
        binding.leftIcon.setOnClickListener {
            (context as? Activity)?.let { activity ->
                hideKeyboard(activity)
            }
            dismiss()
        }
    }

    /**
     * The listener runs after the fragment is dismissed and receives whatever text the field last
     * held.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.invoke(promptContent)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogExpand
    }

    /**
     * Must be called before the view is created, because setData reads promptContent only in
     * onViewCreated.
     */
    fun initData(promptContent: String) {
        this.promptContent = promptContent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.vsl_expand_dialog_prompt, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after a recreation (through the no-argument constructor), it has lost the
        // context and the dismiss listener that its creator set, so it closes.
        if (context == null) return dismissAllowingStateLoss()
        // Here context is the constructor property, not Fragment.getContext(), and it is
        // smart-cast to non-null past the check above.
        val dialog = dialog as BottomSheetDialog

        // Opens the sheet fully rather than peeking, so the field and keyboard fit.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED


        setListener()
        setData()

        // Focus is requested before showSoftInput, which needs the field focused to open the
        // keyboard.
        binding.editText.requestFocus()

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Replaces any listener set earlier; only one is kept.
     */
    fun setDismissListener(listener: (promptContent: String) -> Unit) {
        onDismissListener = listener
    }
}
