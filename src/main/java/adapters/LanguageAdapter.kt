package adapters

import androidx.recyclerview.widget.RecyclerView
import model.LanguageSpec

/**
 * List adapter of a language screen: holds the languages, the selected one, and the callback told
 * when a row is tapped.
 */
abstract class LanguageAdapter<T : LanguageSpec, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val languages = ArrayList<T>()

    var selectedLanguage: T? = null

    var callback: ((T) -> Unit)? = null

    fun setItems(items: List<T>) {
        languages.clear()
        languages.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = languages.size
}
