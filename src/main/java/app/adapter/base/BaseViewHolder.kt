package app.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the template-3 language list. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
