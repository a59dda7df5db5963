package app.home.adapter

import android.view.View
import com.elrino.facemagic.model.beauty.ToolsBeautyModel

/**
 * Passes the clicked tool to the adapter's item click listener.
 */
class BeautyClickListener(val owner: BeautyToolsAdapter, val model: ToolsBeautyModel) :
    Function1<View, Unit> {
    /**
     * The clicked view is ignored; only the model given at construction is passed on.
     */
    override fun invoke(p1: View) {
        owner.onItemClickListener.invoke(model)
    }
}
