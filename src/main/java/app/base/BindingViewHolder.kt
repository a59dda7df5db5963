/*
 * RecyclerView view holder that keeps the binding whose root it wraps.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<T: ViewBinding>(val binding: T): RecyclerView.ViewHolder(binding.root)
