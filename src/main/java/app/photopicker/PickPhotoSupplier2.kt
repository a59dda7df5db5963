/*
 * Kind 1 builds a beauty adapter from target as an edit activity; any other kind calls target.
 */
package app.photopicker

import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditActivity

class PickPhotoSupplier2(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        1 -> BaseEditActivity.createBeautyAdapter(target as BaseEditActivity<*>)
    
        else -> (target as () -> Unit).invoke()
    }
}
