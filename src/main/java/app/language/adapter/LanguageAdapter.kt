/*
 * Binds a RecyclerView list of languages to rows showing each entry's name and flag, and shows the
 * selected state on a marker view. onCreateViewHolder inflates item_language_checkbox and wraps it
 * in LanguageViewHolder. The holder rejects any layout missing the title, flag or marker id.
 * onBindViewHolder runs the base binding, then fills the title and flag from listItems[position].
 * bindSelection draws the selected state in a way that depends on the marker's view type.
 */
package app.language.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.BaseViewHolder
import app.firstopen.config.VslTemplate3Init
import androidx.core.content.ContextCompat
import app.pelletix.VslTemplate4Config

class LanguageAdapter : app.adapter.base.LanguageAdapter() {
    override fun bindSelection(
        holder: BaseViewHolder,
        isSelected: Boolean,
        position: Int
    ) {
        (holder as LanguageViewHolder).apply {
            // The marker is looked up again on every call instead of being cached. The holder's
            // init check guarantees the lookup is not null.
            val checkBox = rootView.findViewById<View>(R.id.checkboxLanguageItem)

            // A CheckBox uses its checked state. An ImageView gets the highlighted or the plain
            // drawable as its image. Any other view gets the same drawable as its background, so a
            // layout may use any view type as the marker.
            if (checkBox is CheckBox) {
                checkBox.isChecked = isSelected
            } else if (checkBox is ImageView) {
                checkBox.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        if (isSelected) R.drawable.bg_language_item_checkbox_highligh
                        else R.drawable.bg_language_item_checkbox
                    )
                )
            } else {
                checkBox.background = ContextCompat.getDrawable(
                    itemView.context,
                    if (isSelected) R.drawable.bg_language_item_checkbox_highligh
                    else R.drawable.bg_language_item_checkbox
                )
            }
        }
    }

    /**
     * rootView is kept so that binding can find the child views. The checks in init make a wrong
     * layout fail as soon as the first row is created, not later when it is bound.
     */
    class LanguageViewHolder(val rootView: View) : app.adapter.base.BaseViewHolder(rootView) {
        init {
            if (rootView.findViewById<View>(R.id.checkboxLanguageItem) == null) {
                throw IllegalArgumentException("Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml")
            }

            if (rootView.findViewById<View>(R.id.titleLanguageItem) == null) {
                throw IllegalArgumentException("Require id titleLanguageItem as TextView for item_language.xml")
            }

            if (rootView.findViewById<View>(R.id.flagLanguageItem) == null) {
                throw IllegalArgumentException("Require id flagLanguageItem as ImageView for item_language.xml")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binding runs first. The title and flag are set after it.
        super.onBindViewHolder(holder, position)
        (holder as LanguageViewHolder).apply {
            // The holder checks only that this id exists, not its type. A view with this id that
            // is not a TextView makes the cast below throw ClassCastException.
            val title = rootView.findViewById<View>(R.id.titleLanguageItem)
            // When flagRes is null, drawable stays null. setImageDrawable(null) then clears any
            // flag left over from a recycled row.
            var drawable: Drawable? = null
            (title as TextView).text = listItems[position].name
            val flag = rootView.findViewById<View>(R.id.flagLanguageItem)
            listItems[position].flagRes?.let {
                drawable = ContextCompat.getDrawable(holder.itemView.context, it)
            }
            (flag as ImageView).setImageDrawable(
                drawable
            )
        }
    }

    /**
     * The row is inflated with attachToRoot false, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val config = VslTemplate3Init.configTemplate as VslTemplate4Config
        config.languageConfig
        return LanguageViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.item_language_checkbox, parent, false)
        )
    }
}
