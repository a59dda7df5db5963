/*
 * Function object that accepts a ToolsBeautyModel and does nothing with it.
 */
package app.home.adapter

import com.elrino.facemagic.model.beauty.ToolsBeautyModel

class BeautyNoOpListener : (ToolsBeautyModel) -> Unit {
    override fun invoke(model: ToolsBeautyModel) {}
}
