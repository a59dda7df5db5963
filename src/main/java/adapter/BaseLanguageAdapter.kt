package adapter

import model2.LanguageModel2
import model.LanguageSpec

/**
 * Language list adapter: binds each row's selection state and reports a tapped row to the
 * callback. The first tap ends the adapter's selection hint.
 */
abstract class BaseLanguageAdapter<VH : BaseViewHolder> : adapters.LanguageAdapter<LanguageSpec, VH>() {

    /**
     * The languages as list items; the screens fill the list with [LanguageModel2] items.
     */
    val items: List<LanguageModel2>
        get() = languages.map { it as LanguageModel2 }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val language = languages[position]
        bindSelection(holder, language == selectedLanguage, position)
        holder.itemView.setOnClickListener {
            deactivateSelection()
            callback?.invoke(language)
        }
    }

    abstract fun bindSelection(holder: VH, selected: Boolean, position: Int)

    open fun deactivateSelection() {}
}
