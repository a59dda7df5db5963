/*
 * Common holder type that BaseLanguageAdapter requires; it adds nothing.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
