package app.uiconfig

import com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder.BeautyIconsBuilderV2

/**
 * Hook of the beautify module's UI config, shared by several cases. Case 1 is the icons hook: the
 * app sets no icon of its own there, so the module keeps its own icons.
 */
class GenBeautyOptionRedirectAction(
    private val kind: Int
) : Function1<BeautyIconsBuilderV2, Unit> {
    override fun invoke(builder: BeautyIconsBuilderV2) {
    }
}
