/*
 * Shows a row of selectable icons backed by a list of booleans, with five unselected at start.
 * Tapping an icon's secondary image replaces the whole list so that this item and every earlier
 * item are selected. setSelections then reports the new count to countListener and rebinds every
 * row.
 */
package app.ui.selection

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import android.view.LayoutInflater
import viewbinding.IconItemBinding

class SelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as a plain field, so assigning it directly skips countListener and the refresh that
     * setSelections performs.
     */
    @JvmField
    var selections = ArrayList<Boolean>(5).apply {
        repeat(5) {
            add(false)
        }
    }

    var countListener: (Int) -> Unit = {}

    fun setSelections(selections: ArrayList<Boolean>) {
        this.selections = selections
        // The listener gets the count of the new list before the rows are rebound.
        countListener(selectedCount)
        notifyDataSetChanged()
    }

    val selectedCount: Int
        get() = selections.count {
            it
        }

    override fun getItemCount() = selections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<IconItemBinding>).binding
        val isSelected = selections[position]
        // The selected icon is shown only while at least one item is selected
        binding.secondaryImage.setImageResource(
            if (selections.any { it } && isSelected) {
                R.drawable.ic_selected
            } else {
                R.drawable.ic_unselected
            }
        )
        // Each bind attaches a fresh listener for this position. For example, tapping position 2
        // of five selects items 0 to 2 and clears items 3 and 4.
        binding.secondaryImage.setOnClickListener(SelectAllUpToClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.icon_item, parent, false)
            ?: throw NullPointerException("rootView")
        val imageView = rootView as AppCompatImageView
        val binding = IconItemBinding(imageView, imageView)
        return BindingViewHolder(binding)
    }
}
