package app.home.adapter

import com.elrino.beauty_full.common.expand.internal.ui.screen.edit.ExpandEditActivity

/**
 * Shared callback: kind 0 forwards a clicked category item together with the host's
 * category, any other kind hands the text to [ExpandEditActivity].
 */
class DispatchCallback(private val target: Any,
    private val kind: Int) : (Any?) -> Any? {

    /**
     * value must be a non-null String and target must match kind, otherwise the casts throw. Kind
     * 0 returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val model = value as String
                val host = target as CategoryViewHolder2
                // Callback and category are read from the host at call time.
                val callback = host.onClickCategory
                val categoryModel = host.selectedCategory!!
                callback.invoke(categoryModel, model)
                Unit
            }
            else -> {
                val activity = target as ExpandEditActivity
                val text = value as String
                ExpandEditActivity.handleTextResult(activity, text)
            }
        }
    }
}
