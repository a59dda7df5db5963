/*
 * Binds each SettingModel in items to an ImageTextPairBinding row, picking which of two views
 * shows from the item's icon and giving each row a SettingClickListener built from this adapter
 * and that item.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextPairBinding
import com.elrino.facemagic.R
import com.elrino.facemagic.model.settings.SettingModel

class SettingAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SettingViewHolder(val binding: ImageTextPairBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<SettingModel>()
    var onItemClick: (url: String) -> Unit = {}
    var subtitleResId: Int? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextPairBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SettingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val settingHolder = holder as SettingViewHolder
        // A position past the end of items returns early and leaves the recycled row as it was.
        val setting = items.getOrNull(position) ?: return
        with(settingHolder.binding) {
            badgeView.setImageResource(setting.settingIconId)
            subtitleView.setText(setting.title)
            // Only rows whose icon is R.drawable.flag show titleView and hide iconView; every
            // other row does the reverse, and isInvisible keeps the hidden view's space.
            val isRequest = setting.settingIconId == R.drawable.flag
            titleView.isInvisible = !isRequest
            iconView.isInvisible = isRequest
            // When subtitleResId is null, titleView keeps whatever text the recycled row already
            // had.
            subtitleResId?.let { titleView.setText(it) }
            root.setOnClickListener(SettingClickListener(this@SettingAdapter, setting))
        }
    }
}
