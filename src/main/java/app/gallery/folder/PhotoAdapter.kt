/*
 * Shows a picker grid of photos, with an optional camera row and an optional extra row, from an
 * AsyncListDiffer list of AdConfig items. submitPhotos builds that list, either replacing it on
 * reset or appending a page. Each item's kind picks its view type, stable id and bind branch. A
 * single MutableLiveData holds the chosen photo. Each bound photo cell keeps one observer on it,
 * tracked per holder, so one tap updates the frame and check mark of every visible cell.
 */
package app.gallery.folder

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.fonts.FontLoader
import app.gallery.folder.databinding.ItemFooterBinding
import app.gallery.folder.databinding.ItemHeaderBinding
import app.gallery.folder.databinding.ItemPhotoBinding
import com.bumptech.glide.Glide
import gallery.model.Photo
import photopicker.config.PhotoPickerConfig

class PhotoAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val config: PhotoPickerConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every count, id, type and bind reads differ.currentList, so positions always refer to the
     * list the differ last committed.
     */
    private val differ = AsyncListDiffer(this, ItemDiffCallback())

    var onItemClick: ((Int) -> Unit)? = null
    var onCameraClick: (() -> Unit)? = null

    /**
     * The single selected photo: cell taps set it and photo cells observe it.
     */
    val selection = MutableLiveData<Photo>()

    // The selection observer currently registered for each bound photo holder.
    private val holderObservers = mutableMapOf<RecyclerView.ViewHolder, Observer<Photo>>()

    // Cached Sub-configs
    private val showCamera = config.systemConfig.isVisibilityCamera
    /**
     * Read only on reset, so the AppPreferences row can only be added with a first page.
     */
    private val showFooter = config.systemConfig.isVisibilityAddPhoto

    /**
     * Shared by every photo cell and resolved once from the configured icon resource ids.
     */
    private val selectedBackground = ContextCompat.getDrawable(context, config.uiConfig.icons.selectedPhoto)
    private val normalBackground = ContextCompat.getDrawable(context, config.uiConfig.icons.unselectedPhoto)

    init {
        // RecyclerView then matches holders by getItemId, so photo ids must be unique and never -1
        // or -2.
        setHasStableIds(true)
    }

    /**
     * Example: reset true, showCamera true, lastPage false, showFooter true and 30 photos give 32
     * items: CameraXProvider, AppPreferences, then 30 PhotoItems. With reset false, only the
     * PhotoItems are appended to what is shown.
     */
    fun submitPhotos(items: List<Photo>, reset: Boolean, lastPage: Boolean) {
        val newItems = mutableListOf<AdConfig>()

        if (reset) {
            if (showCamera) newItems.add(CameraXProvider)
            if (!lastPage && showFooter) newItems.add(AppPreferences)
        }

        newItems.addAll(items.map { PhotoItem(it) })

        // AsyncListDiffer calculates differences on a background thread
        val currentList = differ.currentList.toMutableList()

        if (reset) {
            // On reset the old items are dropped. If no sample photo arrives, selection keeps its
            // previous value.
            currentList.clear()
            // Select the first sample photo, if any
            newItems.firstOrNull { it is PhotoItem && it.photo.isSample }
                ?.let { selection.value = (it as PhotoItem).photo }
        }

        currentList.addAll(newItems)
        // A new list instance is needed, because AsyncListDiffer ignores a submitList call that
        // passes the very list it already holds.
        differ.submitList(currentList)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemId(position: Int): Long = when (val item = differ.currentList[position]) {
        is CameraXProvider -> -1L
        is AppPreferences -> -2L
        is PhotoItem -> item.photo.id
    }

    override fun getItemViewType(position: Int): Int = when (differ.currentList[position]) {
        is CameraXProvider -> VIEW_TYPE_HEADER
        is AppPreferences -> VIEW_TYPE_FOOTER
        is PhotoItem -> VIEW_TYPE_PHOTO
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The view types are crossed here: HEADER builds a FooterViewHolder and FOOTER builds
            // a HeaderViewHolder. onBindViewHolder casts to the same classes, so both places must
            // change together.
            VIEW_TYPE_HEADER -> FooterViewHolder(this, ItemFooterBinding.inflate(inflater, parent, false))
            VIEW_TYPE_FOOTER -> HeaderViewHolder(this, ItemHeaderBinding.inflate(inflater, parent, false))
            else -> PhotoViewHolder(this, ItemPhotoBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for that item's view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = differ.currentList[position]) {
            is CameraXProvider -> (holder as FooterViewHolder).apply {
                binding.tvFooter.apply {
                    setTextColor(config.uiConfig.colors.textColor)
                    typeface =
                        FontLoader.load(config.uiConfig.font.regular, binding.root.context)
                }
                binding.root.setOnClickListener { onCameraClick?.invoke() }
            }

            is AppPreferences -> (holder as HeaderViewHolder).apply {
                // Binding logic for preferences button
                binding.root.setOnClickListener {
                    // The position is read at click time, so it follows moves made after binding.
                    // It can be RecyclerView.NO_POSITION while the row is being removed.
                    onItemClick?.invoke(holder.adapterPosition)
                }
                binding.tvTitle.setTextColor(config.uiConfig.colors.textColor)
                binding.tvTitle.typeface =
                    FontLoader.load(config.uiConfig.font.regular, binding.root.context)
                binding.ivIcon.imageTintList =
                    ColorStateList.valueOf(
                        config.uiConfig.colors.textColor
                    )


            }

            is PhotoItem -> (holder as PhotoViewHolder).apply {
                val photo = item.photo

                // Load a 200x200 thumbnail
                binding.imgPhoto.apply {
                    // The override asks Glide for a 200 by 200 pixel image instead of one sized to
                    // the view.
                    Glide.with(this)
                        .load(photo.image)
                        .override(200, 200)
                        .into(this)

                }

                // Observe selection state for this specific item in this context
                holderObservers.remove(holder)?.let { selection.removeObserver(it) }
                // Holders are recycled, so the previous binding's observer was removed first;
                // otherwise one cell would react for several photos. The match is by id: if photo
                // 7 is selected, only the cell bound to id 7 shows the selected frame.
                val observer = Observer<Photo> { activePhoto ->
                    val isSelected = photo.id == activePhoto.id

                    binding.viewFrame.background = if (isSelected) selectedBackground else normalBackground
                    binding.viewSelected.visibility =
                        if (isSelected) View.VISIBLE else View.INVISIBLE
                }
                holderObservers[holder] = observer
                // Once the owner is started, LiveData delivers the current value, so a newly bound
                // cell shows its state at once.
                selection.observe(lifecycleOwner, observer)
                binding.tvBadge.apply {
                    setTextColor(config.uiConfig.colors.textColor)
                    backgroundTintList =
                        ColorStateList.valueOf(config.uiConfig.colors.badgeColor)
                    // The background tint set above stays on the view and applies to this new
                    // background drawable.
                    setBackgroundResource(R.drawable.rounded_background)
                    typeface =
                        FontLoader.load(config.uiConfig.font.regular, binding.root.context)
                    visibility = if (photo.isSample) View.VISIBLE else View.GONE
                }
                binding.viewSelected.apply {
                    backgroundTintList =
                        ColorStateList.valueOf(config.uiConfig.colors.selectedColor)
                }

                binding.root.setOnClickListener {
                    // Repeat taps on the selected photo are skipped, so observers are not notified
                    // again for an equal value.
                    if (photo != selection.value) {
                        selection.value = photo
                    }
                }


            }
        }
    }

    companion object {
        /**
         * These values only tell the three row kinds apart.
         */
        private const val VIEW_TYPE_HEADER = 3
        private const val VIEW_TYPE_FOOTER = 1
        private const val VIEW_TYPE_PHOTO = 2
    }
}
