/*
 * Lists languages in a RecyclerView and marks the chosen one. onCreateViewHolder inflates
 * item_setting_language, checks four children and keeps three of them in a TextIconBinding.
 * onBindViewHolder sets the icon and title, activates the divider only on the row equal to
 * selectedLanguage, and attaches a LanguageClickListener holding this adapter and the row's model.
 */
package app.home.adapter

import android.view.ViewGroup
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.TextIconBinding
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.model.language.LanguageModel

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<LanguageModel>()
    var selectedLanguage: LanguageModel? = null
    var onItemClick: (LanguageModel) -> Unit = LanguageNoOpListener()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewHolderUtils.inflate(parent, R.layout.item_setting_language, parent, false)
        // ID reported when a required child view is absent
        var missingId = R.id.language_icon_view
        val iconView = ViewBindings.findChildViewById<View>(view, R.id.language_icon_view) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.language_divider_view
            val dividerView: View? = ViewBindings.findChildViewById<View>(view, R.id.language_divider_view)
            if (dividerView != null) {
                missingId = R.id.language_text_layout
                // language_text_layout must exist but is not kept; the binding gets only the icon,
                // the divider and the text view.
                if ((ViewBindings.findChildViewById<View>(view, R.id.language_text_layout) as LinearLayoutCompat?) != null) {
                    missingId = R.id.language_text_view
                    val textView = ViewBindings.findChildViewById<View>(view, R.id.language_text_view) as AppCompatTextView?
                    if (textView != null) {
                        val binding = TextIconBinding(view as ConstraintLayout, iconView, dividerView, textView)
                        return LanguageViewHolder(binding = binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as LanguageViewHolder
        // An out-of-range position returns without binding.
        val languageModel = items.getOrNull(position) ?: return
        with(viewHolder.binding) {
            iconView.setImageResource(languageModel.img)
            textView.setText(languageModel.title)
            // == calls equals, so a different instance counts as selected only if equals says it
            // matches; while selectedLanguage is null, no row is activated.
            val isSelected = selectedLanguage == languageModel
            // Rows must be rebound after selectedLanguage changes for the divider's activated
            // state to update.
            dividerView.isActivated = isSelected
            rootLayout.setOnClickListener(LanguageClickListener(this@LanguageAdapter, languageModel))
        }
    }

    inner class LanguageViewHolder(
        val binding: TextIconBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)
}
