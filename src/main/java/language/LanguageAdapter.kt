/*
 * Binds language rows from the inherited items list, each with a name, an optional flag and a
 * selection marker. Rows are inflated from item_language, and the view holder fails at creation
 * unless all three required views exist. bindSelection fits the marker to whatever view type the
 * layout uses: a checkbox is checked, an image view gets the checked or unchecked drawable, and
 * any other view gets that drawable as its background.
 */
package language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.pelletix.VslTemplate4Config
import adapter.BaseLanguageAdapter
import adapter.BaseViewHolder
import androidx.core.content.ContextCompat
import app.service.AppServiceHolder

class LanguageAdapter : BaseLanguageAdapter<LanguageAdapter.LanguageViewHolder>() {

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.root) {
            findViewById<TextView>(R.id.titleLanguageItem).text = items[position].name
            // A null flagRes passes null, which leaves the flag image empty.
            findViewById<ImageView>(R.id.flagLanguageItem).setImageDrawable(
                items[position].flagRes?.let { resId ->
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        resId
                    )
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val config = (AppServiceHolder.getTemplateConfig() as VslTemplate4Config).languageConfig
        return LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        )
    }

    override fun bindSelection(holder: LanguageViewHolder, isSelected: Boolean, position: Int) {
        val h = holder as LanguageViewHolder
        when (val view = h.root.findViewById<View>(R.id.checkboxLanguageItem)) {
            is CheckBox -> view.setChecked(isSelected)
            is ImageView -> view.setImageDrawable(
                ContextCompat.getDrawable(
                    h.itemView.context,
                    if (isSelected) R.drawable.ic_checked else R.drawable.ic_unchecked,
                )
            )

            else -> view.background = ContextCompat.getDrawable(
                h.itemView.context,
                if (isSelected) R.drawable.ic_checked else R.drawable.ic_unchecked,
            )
        }
    }

    /**
     * Keeps the inflated row as root so the binding methods can look up its children by id.
     */
    inner class LanguageViewHolder(view: View) : BaseViewHolder(view) {

        val root: View = view

        /**
         * Only presence is checked here. onBindViewHolder still relies on the title being a
         * TextView and the flag an ImageView, while the marker may be any view.
         */
        init {
            view.findViewById<View>(R.id.checkboxLanguageItem)
                ?: throw IllegalArgumentException("Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml")
            view.findViewById<View>(R.id.titleLanguageItem)
                ?: throw IllegalArgumentException("Require id titleLanguageItem as TextView for item_language.xml")
            view.findViewById<View>(R.id.flagLanguageItem)
                ?: throw IllegalArgumentException("Require id flagLanguageItem as ImageView for item_language.xml")
        }
    }
}
