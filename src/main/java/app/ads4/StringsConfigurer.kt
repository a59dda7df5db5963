/*
 * Builder block that sets the loading text and the tag string from resources; configureUIConfig
 * passes it to strings.
 */
package app.ads4

import com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder.BeautyStringsBuilderV2

class StringsConfigurer : Function1<BeautyStringsBuilderV2, Unit> {
    override fun invoke(base: BeautyStringsBuilderV2) {
        base.setLoading(R.string.beauty_loading)
        base.setTag(R.string.app_name)
    }
}
