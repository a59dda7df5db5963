/*
 * Handles one of two events, chosen by kind. With kind 0 it takes touch events on a
 * BannerViewHolder: it pauses the holder's auto-slide job and starts a new one when the touch
 * ends. With any other kind it takes a back press and asks the BeautyActivity to show the exit
 * dialog, with save and back-to-home actions. The type of target must match kind, or the casts
 * throw.
 */
package app.home.adapter

import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import com.elrino.facemagic.ui.beauty.BeautyActivity
import kotlinx.coroutines.launch
import result.PhotoAction

class TouchAndBackActionHandler(val target: Any, val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val event = p1 as MotionEvent
                val holder = target as BannerViewHolder
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> holder.autoSlideJob?.cancel(null)
                    MotionEvent.ACTION_MOVE -> holder.autoSlideJob?.cancel(null)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        holder.autoSlideJob?.cancel(null)
                        // Starts a new job once the touch ends
                        val adapter = holder.adapter
                        // The old job is cancelled first, so each holder has one slide job, and it
                        // runs in the adapter's lifecycleScope.
                        holder.autoSlideJob = adapter.lifecycleScope.launch(
                            block = TouchReleaseTask(adapter, holder)
                        )
                    }
                }
            }

            else -> {
                p1 as OnBackPressedCallback
                val activity = target as BeautyActivity
                activity.showContentDialog(PhotoAction.Exit, activity::saveImage, activity::backToHome)
            }
        }
    }

}
