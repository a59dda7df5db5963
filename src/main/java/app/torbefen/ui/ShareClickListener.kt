/*
 * Clicking shares the current thumbnail through beautySourceLazy.sendEmail. The accompanying text
 * is a string resource joined with a dash and the selected adapter item's name.
 */
package app.torbefen.ui

import android.view.View
import com.elrino.facemagic.R
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity

class ShareClickListener(private val activity: TorbeFenActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = activity.adapter
        val list = adapter.differ.currentList
        // getOrNull returns null for any index outside the current list, including negative ones.
        val name = list.getOrNull(adapter.selectedIndex)?.name ?: ""
        activity.beautySourceLazy.value.sendEmail(
            activity,
            activity.viewModel.thumbnailFlow.value,
            activity.getString(R.string.try_some_beauty_effects) + "-" + name
        )
    }
}
