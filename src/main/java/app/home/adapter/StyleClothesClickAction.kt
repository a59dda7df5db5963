/*
 * Click action that passes its clothes style model and position to the owner's
 * onItemClickListener, but only while the owner is selectable.
 */
package app.home.adapter

import android.view.View
import com.elrino.facemagic.model.styleTools.StylesClothesModel

class StyleClothesClickAction(
    private val owner: ClothesStylesAdapter,
    private val model: StylesClothesModel,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (owner.selectable) {
            owner.onItemClickListener?.invoke(model, position)
        }
    }
}
