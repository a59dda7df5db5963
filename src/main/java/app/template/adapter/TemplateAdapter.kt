/*
 * Keeps a mutable list of items whose size drives getItemCount, and getActiveItems exposes the
 * subset with isActive set.
 */
package app.template.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.service.AppServiceHolder
import app.pelletix.VslTemplate4Config as VslTemplate2Config
import model2.AnswerModel as TemplateItem

class TemplateAdapter : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {
    val items = ArrayList<TemplateItem>()

    /**
     * filter builds a new list on each call, so later changes to items do not reach a result
     * already returned, and it is empty when no item is active.
     */
    fun getActiveItems(): List<TemplateItem> = items.filter { it.isActive }

    inner class TemplateViewHolder : RecyclerView.ViewHolder(throw NullPointerException())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val config = AppServiceHolder.getTemplateConfig() as VslTemplate2Config
        throw NullPointerException()
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) { throw NullPointerException() }
}
