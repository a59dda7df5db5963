/*
 * Builds banner rows for a RecyclerView from the public items list. onCreateViewHolder inflates
 * item_home_banner and checks its three required children before wrapping them in a
 * TripleTextBinding. onBindViewHolder loads the thumbnail with Glide, sets both texts and puts a
 * TouchListener holding this adapter on the row root. Nothing here calls a notify method, so the
 * caller must do that after changing items.
 */
package app.home.adapter

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.viewbinding.ViewBindings
import app.ui.binding.TripleTextBinding
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.App
import com.elrino.facemagic.model.home.BannerModel
import com.bumptech.glide.Glide

class BannerAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<BannerModel>()
    var onBannerTouch: (MotionEvent) -> Unit = MotionEventNoOpListener()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewHolderUtils.inflate(parent, R.layout.item_home_banner, parent, false)
        // ID reported when a required child view is absent
        var missingId = R.id.banner_icon_view
        val iconView = ViewBindings.findChildViewById<View>(view, R.id.banner_icon_view) as AppCompatImageView?
        if (iconView != null) {
            missingId = R.id.title_text
            val titleText = ViewBindings.findChildViewById<View>(view, R.id.title_text) as AppCompatTextView?
            if (titleText != null) {
                missingId = R.id.title_view
                val subtitleText = ViewBindings.findChildViewById<View>(view, R.id.title_view) as AppCompatTextView?
                if (subtitleText != null) {
                    val binding = TripleTextBinding(view as ConstraintLayout, iconView, titleText, subtitleText)
                    return BannerViewHolder(binding = binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as BannerViewHolder
        // An out-of-range position returns early and leaves whatever the recycled holder showed
        // before.
        val bannerModel = items.getOrNull(position) ?: return
        viewHolder.binding.also { binding ->
            val thumbRes = bannerModel.thumbResId
            // Glide bound to the application context does not follow the screen's lifecycle;
            // into() on the same view replaces the request from an earlier bind.
            Glide.with(App.getAppContext()).load(thumbRes).into(binding.iconView)

            val mainTitle = bannerModel.title
            binding.subtitleText.setText(mainTitle)

            val subTitle = bannerModel.description
            binding.titleText.setText(subTitle)

            // A new listener is set on each bind, replacing the one from the row's previous item.
            binding.rootLayout.setOnTouchListener(TouchListener(this@BannerAdapter2))
        }
    }

    inner class BannerViewHolder(
        val binding: TripleTextBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)
}
