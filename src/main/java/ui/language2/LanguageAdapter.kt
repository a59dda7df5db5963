/*
 * Shows one row per language in a RecyclerView list. onCreateViewHolder inflates item_language,
 * and LanguageViewHolder rejects any layout that lacks the three required ids. onBindViewHolder
 * lets the base adapter bind first, then fills the title and flag from listData at that position.
 * bindSelection draws the selected state in a way that depends on which kind of view carries the
 * checkbox id.
 */
package ui.language2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.pelletix.VslTemplate4Config
import firstopen.launcher.FirstOpenLauncher
import app.adapter.base.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView

internal class LanguageAdapter : app.adapter.base.LanguageAdapter() {
    override fun bindSelection(holder: BaseViewHolder, isSelected: Boolean, position: Int) {
        // The cast holds only for holders made by onCreateViewHolder below, which always returns a
        // LanguageViewHolder.
        val viewItemHolder = holder as LanguageViewHolder
        val unwrapViewItem = viewItemHolder.rootView.findViewById<View>(R.id.checkboxLanguageItem)
        // The layout may use a CheckBox, an ImageView or any other View under this id, and each
        // one shows the selected state differently.
        if (unwrapViewItem is CheckBox) {
            unwrapViewItem.isChecked = isSelected
        } else if (unwrapViewItem is ImageView) {
            unwrapViewItem.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (isSelected) R.drawable.ic_checkbox_selected_full_sdk else R.drawable.ic_checkbox_normal_full_sdk
                )
            )
        } else {
            // Any other view type, such as a plain View, gets the selected or normal drawable as
            // its background instead of as its content.
            unwrapViewItem.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (isSelected) R.drawable.ic_checkbox_selected_full_sdk else R.drawable.ic_checkbox_normal_full_sdk
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first, so the title and flag set below take precedence over
        // anything it sets on these views.
        super.onBindViewHolder(holder, position)
        val viewItemHolder = (holder as LanguageViewHolder)
        val rootView = viewItemHolder.rootView

        rootView.findViewById<TextView>(R.id.titleLanguageItem).text =
            listData[position].displayName

        val drawable =
            rootView.findViewById<ImageView>(R.id.flagLanguageItem)
        drawable.setImageDrawable(
            listData[position].iconRes?.let {
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    it.toInt()
                )
            }
        )
    }

    inner class LanguageViewHolder(val rootView: View) : BaseViewHolder(rootView) {
        init {
            // The ids are checked once when the holder is created, so a wrong layout fails here
            // with a clear message and not later during binding.
            if (rootView.findViewById<View>(R.id.checkboxLanguageItem) == null) throw IllegalArgumentException(
                "Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml"
            )
            if (rootView.findViewById<View>(R.id.titleLanguageItem) == null) throw IllegalArgumentException(
                "Require id titleLanguageItem as TextView for item_language.xml"
            )
            if (rootView.findViewById<View>(R.id.flagLanguageItem) == null) throw IllegalArgumentException(
                "Require id flagLanguageItem as ImageView for item_language.xml"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val languageConfig =
            (FirstOpenLauncher.getInstance().configTemplate as VslTemplate4Config).languageConfig

        // attachToRoot is false because the RecyclerView attaches the row itself.
        return LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))
    }
}
