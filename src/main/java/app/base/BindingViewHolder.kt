package app.base

import androidx.recyclerview.widget.RecyclerView
import viewbinding.BindingContract

/**
 * Holds the binding so an adapter reaches its views directly; itemView is the binding's root.
 */
class BindingViewHolder<T: BindingContract>(val binding: T): RecyclerView.ViewHolder(binding.root)
