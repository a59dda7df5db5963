/*
 * Holds an image binding and a click callback for one button banner row.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppCompatImageBinding

class ButtonBannerViewHolder(
    val binding: AppCompatImageBinding,
    val onClickButtonBanner: () -> Unit
) : RecyclerView.ViewHolder(binding.rootLayout)
