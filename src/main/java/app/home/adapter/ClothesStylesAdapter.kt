/*
 * Lists clothing styles in a RecyclerView and marks one of them as selected. setData replaces the
 * list and redraws everything. Each row shows the style name and a thumbnail loaded through Glide,
 * and the row matching selectedPosition gets a gradient name. A debounced click on a row hands its
 * model and position to a StyleClothesClickAction built with this adapter.
 */
package app.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.helper.applyGradient
import app.ui.action.StyleSelectedHandler
import app.ui.binding.RoundedImageItemBinding
import app.view2.setDebouncedClickListener
import androidx.viewbinding.ViewBindings
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ViewHolderUtils
import com.elrino.facemagic.App
import com.elrino.facemagic.R
import com.elrino.facemagic.model.styleTools.StylesClothesModel
import com.elrino.facemagic.utils.RoundedCornerImageView
import com.bumptech.glide.Glide

class ClothesStylesAdapter  :
    RecyclerView.Adapter<ClothesStylesAdapter.ClothesStyleViewHolder>() {
    val items = ArrayList<Any>()
    var onItemClickListener: StyleSelectedHandler? = null
    /**
     * The value -1 means no row is selected, since no adapter position equals it.
     */
    var selectedPosition = -1
    var selectable = true
    /**
     * These are the gradient colors for the selected row's name. normalColors holds two equal
     * greys, which gives a flat grey name on the other rows.
     */
    private val selectedColors by lazy {
        intArrayOf(
            "#FF3EDDD9".toColorInt(),
            "#FF9BAEFF".toColorInt(),
            "#FF7B96FA".toColorInt()
        )
    }
    private val normalColors by lazy {
        intArrayOf("#FFE3E3E3".toColorInt(), "#FFE3E3E3".toColorInt())
    }

    /**
     * Both tints are white, so the separator looks the same whether or not its row is selected.
     */
    private val normalTintColor by lazy { Color.WHITE }
    private val selectedTintColor by lazy { Color.WHITE }

    override fun getItemCount() = items.size

    /** The same list under the name the clothes screen's tab handler uses. */
    val styleList get() = items

    /** Shows the styles of one tab (tabName), replacing the previous list. */
    fun setData(list: List<StylesClothesModel>, tabName: String) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClothesStyleViewHolder {
        val view = ViewHolderUtils.inflate(parent, R.layout.item_clothes_style, parent, false)
        // Binds the item views by hand and reports the first one missing from the layout.
        var missingId = R.id.img_style_thumbnail
        // missingId is advanced before each lookup, so the thrown message names the first id the
        // layout lacks.
        val avatarImage = ViewBindings.findChildViewById<RoundedCornerImageView>(view, R.id.img_style_thumbnail)
        if (avatarImage != null) {
            missingId = R.id.txt_style_name
            val nameText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_style_name)
            if (nameText != null) {
                missingId = R.id.separator
                val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                if (separator != null) {
                    val binding = RoundedImageItemBinding(view as ConstraintLayout, avatarImage, nameText, separator)
                    return ClothesStyleViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ClothesStyleViewHolder, position: Int) {
        // This indexing throws for a position out of range, and the cast throws for an element
        // that is not a StylesClothesModel.
        val item = items[position] as StylesClothesModel
        val itemBinding = holder.binding

        itemBinding.nameText.text = item.displayName
        // An empty thumbnail string falls back to the ic_white drawable id, so Glide receives
        // either the thumbnail string or a resource Int.
        val url = item.thumbnail.ifEmpty { R.drawable.ic_white }
        Glide.with(App.instance)
            .load(url)
            .placeholder(R.drawable.image_loading)
            .error(R.drawable.image_loading)
            .override(221, 300)
            .into(itemBinding.avatarImage)
        val separator = itemBinding.separator
        // Only the selected row gets the three-color gradient. Every bind sets both the gradient
        // and the tint, so a recycled row drops any highlight left from its earlier position.
        if (selectedPosition == position) {
            separator.backgroundTintList = ColorStateList.valueOf(selectedTintColor)
            itemBinding.nameText.applyGradient(selectedColors)
        } else {
            itemBinding.nameText.applyGradient(normalColors)
            separator.backgroundTintList = ColorStateList.valueOf(normalTintColor)
        }
        itemBinding.rootLayout.setDebouncedClickListener(
            callback = StyleClothesClickAction(
                owner = this,
                model = item,
                position = position
            )
        )
    }

    inner class ClothesStyleViewHolder(val binding: RoundedImageItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout
        )
}
