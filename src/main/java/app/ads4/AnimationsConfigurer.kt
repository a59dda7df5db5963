/*
 * Builder block for the beautify UI config that sets the loading animation to a raw resource.
 */
package app.ads4

import com.elrino.beauty_full.common.beautify.core.config.module.ui.builder.BaseAnimationsBuilder

class AnimationsConfigurer : Function1<BaseAnimationsBuilder, Unit> {
    override fun invoke(builder: BaseAnimationsBuilder) {
        builder.setLoadingAnimation(R.raw.beauty_loading_animation)
    }
}
