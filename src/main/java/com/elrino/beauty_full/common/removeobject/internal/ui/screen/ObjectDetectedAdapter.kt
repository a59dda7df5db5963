/*
 * RecyclerView adapter that shows detected objects as selectable cards. Selection is stored on
 * each item's isSelected flag, while removal is stored in mapDisableObject, keyed by id. A click
 * toggles the flag, redraws that row and reports the new state to the listener.
 * disableRemovedObjects turns the selected rows into greyed, unclickable ones. Thumbnails are
 * loaded through Glide when a row attaches and cleared when it detaches.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.screen

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.GroupBinding
import com.elrino.beauty_full.common.removeobject.R
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedSelect
import com.bumptech.glide.RequestManager
import java.lang.ref.WeakReference

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

// The overlay that greys out a removed object (the binding names the views by position).
private val GroupBinding.viewDisable get() = thirdDivider

class ObjectDetectedAdapter(
    private val glide: RequestManager,
    private val listener: (item: ObjectDetectedSelect, isSelected: Boolean) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list, refilled by setData. The item objects are shared with the caller, so
     * toggling isSelected changes the caller's objects too.
     */
    private val listObject: ArrayList<ObjectDetectedSelect> = arrayListOf()
    /**
     * Ids of removed objects. setData does not clear this map, so an id that appears again in new
     * data stays disabled.
     */
    private val mapDisableObject = mutableMapOf<String, Boolean>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listObject: ArrayList<ObjectDetectedSelect>) {
        this.listObject.clear()
        this.listObject.addAll(listObject)
        // The whole list is refreshed because the new data may differ in size and order.
        notifyDataSetChanged()
    }

    inner class ObjectDetectedViewHolder(var binding: GroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The bitmap to load on attach. It is set during bind because a row is bound before it is
         * attached.
         */
        var bitmapShowing: Bitmap? = null
        val weakImageShowing = WeakReference(binding.imageView)

        /**
         * Card width is 18% of the screen width and height is 1.554 times that width. For example,
         * a 1080 px wide screen gives cards 194 px wide and 301 px tall.
         */
        fun calculateSize() {
            val width = Resources.getSystem().displayMetrics.widthPixels
            val root = binding.constraintRoot
            root.layoutParams.width = (width * 0.18f).toInt()
            root.layoutParams.height = (root.layoutParams.width * 1.554f).toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ObjectDetectedViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.vsl_remove_object_item_object_detected,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = listObject.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ObjectDetectedViewHolder) {
            val item = listObject[position]
            // An id missing from the map counts as not removed.
            val disable = mapDisableObject[item.id] == true
            if (disable) {
                holder.binding.viewDisable.visibility = View.VISIBLE
                holder.binding.titleText.alpha = 0.6F
            } else {
                holder.binding.viewDisable.visibility = View.GONE
                holder.binding.titleText.alpha = 1F
            }
            // Objects that were already removed ignore clicks
            holder.binding.root.setOnClickListener {
                // disable is captured at bind time. disableRemovedObjects calls notifyItemChanged,
                // so the row is rebound and picks up the new value.
                if (disable.not()) {
                    // The toggle runs before the listener is called, so the listener receives the
                    // new selection state.
                    notifySelectedItem(item, position)
                    listener.invoke(item, item.isSelected)
                }
            }
            holder.bitmapShowing = item.bmDetected
            holder.binding.titleText.text = item.className
            if (item.isSelected) {
                holder.binding.groupView.visibility = View.VISIBLE
            } else {
                holder.binding.groupView.visibility = View.GONE
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row whose item has no bitmap gets no load.
        if (holder is ObjectDetectedViewHolder && holder.weakImageShowing.get() != null && holder.bitmapShowing != null) {
            val image = holder.weakImageShowing.get()
            image?.let {
                // The thumbnail is loaded at 200×200 with disk caching turned off.
                glide.asBitmap().load(holder.bitmapShowing).apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                ).override(200, 200).into(it)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ObjectDetectedViewHolder) {
            val image = holder.weakImageShowing.get()
            image?.let {
                // Clearing cancels any pending load for the view and releases it for reuse.
                glide.clear(it)
            }
        }
    }

    private fun notifySelectedItem(item: ObjectDetectedSelect, position: Int) {
        item.isSelected = item.isSelected.not()
        notifyItemChanged(position)
    }

    /**
     * Returns the selected items in list order, or an empty list when nothing is selected.
     */
    fun getSelectedObjects() = listObject.filter { it.isSelected }

    fun hasSelectedItem(): Boolean = listObject.any { it.isSelected }

    /**
     * Only the first item with a matching id is changed, and it is redrawn only if its state
     * actually changes. An unknown id does nothing.
     */
    fun setSelectObject(id: String, isSelected: Boolean) {
        listObject.forEachIndexed { index, objectDetected ->
            if (objectDetected.id == id) {
                if (objectDetected.isSelected != isSelected) {
                    objectDetected.isSelected = isSelected
                    notifyItemChanged(index)
                }
                return
            }
        }
    }

    // Marks every selected object as removed and clears its selection
    fun disableRemovedObjects() {
        // For example, with rows 1 and 3 selected, both ids are added to mapDisableObject, both
        // flags become false, and both rows redraw greyed out.
        listObject.forEachIndexed { index, objectDetected ->
            if (objectDetected.isSelected) {
                mapDisableObject[objectDetected.id] = true
                objectDetected.isSelected = false
                notifyItemChanged(index)
            }
        }
    }
}
