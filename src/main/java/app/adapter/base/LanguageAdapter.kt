package app.adapter.base

import androidx.recyclerview.widget.RecyclerView
import model2.LanguageModel2

/**
 * Base of the template-3 language list: rows are [BaseViewHolder]s; a row shows whether its
 * language is the selected one ([bindSelection]) and a tap on it reports the language to the
 * screen's callback.
 */
abstract class LanguageAdapter : adapters.LanguageAdapter<LanguageModel2, RecyclerView.ViewHolder>() {

    val listItems: List<LanguageModel2> get() = languages
    val listData: List<LanguageModel2> get() = languages

    open fun bindSelection(holder: BaseViewHolder, isSelected: Boolean, position: Int) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = languages[position]
        bindSelection(holder as BaseViewHolder, item == selectedLanguage, position)
        holder.itemView.setOnClickListener { callback?.invoke(item) }
    }
}
