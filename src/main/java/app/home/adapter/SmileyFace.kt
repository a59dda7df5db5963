package app.home.adapter

import android.view.View

/**
 * Click on the home header's button banner: runs the holder's callback.
 */
class SmileyFace(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val holder = target as ButtonBannerViewHolder
        holder.onClickButtonBanner.invoke()
    }
}
