package app.template.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import firstopen.AppServiceHolder
import firstopen.VslTemplate2Config
import template.TemplateItem

class TemplateAdapter : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {
    val items = ArrayList<TemplateItem>()

    /**
     * Returns a new list of the active items, so later changes to items do not change it.
     */
    fun getActiveItems(): List<TemplateItem> = items.filter { it.isActive }

    inner class TemplateViewHolder : RecyclerView.ViewHolder(throw NullPointerException())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        /**
         * The cast throws ClassCastException if the service returns a config of any other type.
         */
        val config = AppServiceHolder.instance.getConfig() as VslTemplate2Config
        throw NullPointerException()
    }

    /**
     * Counts every item, including inactive ones.
     */
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) { throw NullPointerException() }
}
