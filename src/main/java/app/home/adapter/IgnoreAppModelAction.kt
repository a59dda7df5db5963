/*
 * A ToolsAppModel callback whose invoke body is empty, so calls to it do nothing.
 */
package app.home.adapter

import com.elrino.facemagic.model.preview.ToolsAppModel

class IgnoreAppModelAction : (ToolsAppModel) -> Unit {
    override fun invoke(p1: ToolsAppModel) {
    }
}
