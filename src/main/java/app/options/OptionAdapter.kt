/*
 * Shows ItemSuggestion entries as chips and reports taps through onItemSelected. Each bind sets
 * the label, styles the chip from isSelected and attaches a PositionClickListener holding the
 * index. Assigning items does not itself refresh the list.
 */
package app.options

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import model3.ItemSuggestion
import androidx.core.content.ContextCompat
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import viewbinding.HolderSuggestionBinding

internal class OptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Default callback that ignores selections until a caller assigns onItemSelected.
     */
    private object OptionAdapterNoOpCallback : Function2<ItemSuggestion, Int, Unit> {
        override fun invoke(tag: ItemSuggestion, value: Int) {}
    }
    
    var onItemSelected: (item: ItemSuggestion, index: Int) -> Unit = OptionAdapterNoOpCallback
    var items: List<ItemSuggestion> = emptyList()
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, itemIndex: Int) {
        // The cast holds because onCreateViewHolder always returns a BindingViewHolder over
        // HolderSuggestionBinding.
        val holder = (viewHolder as BindingViewHolder<HolderSuggestionBinding>)
        val item: ItemSuggestion = items[itemIndex]
        
        holder.binding.subtitleText.text = item.label.resolve(context = viewHolder.itemView.context)
        
        val isSelected = item.isSelected
        // Selected chips get bg_chip_on tinted on_surface; the others get bg_chip_off tinted
        // chip_off_tint.
        holder.binding.subtitleText.setBackgroundResource(if (isSelected) R.drawable.bg_chip_on else R.drawable.bg_chip_off)
        holder.binding.subtitleText.setBackgroundTintList(android.content.res.ColorStateList.valueOf(
            ContextCompat.getColor(viewHolder.itemView.context, if (isSelected) {
                R.color.on_surface
            } else {
                R.color.chip_off_tint
            })
        ))
        
        // A fresh listener per bind captures this index, and the click reads items again, so the
        // index must still be valid then.
        holder.binding.subtitleText.setOnClickListener(PositionClickListener(this, itemIndex))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A null inflation result is raised as NullPointerException with the message rootView.
        val view: View = ViewHolderUtils.inflate(parent, R.layout.holder_suggestion, parent, false)
            ?: throw NullPointerException("rootView")
        // The inflated root is the chip text itself
        val rootView = view as AppCompatTextView
        // The same text view serves as both the binding root and its chip field.
        return BindingViewHolder(
            binding = HolderSuggestionBinding(rootView, rootView)
        )
    }
}
