/*
 * Collects a loading-animation value through a chainable setter and turns it into a BaseAnimations
 * when build is called.
 */
package com.elrino.beauty_full.common.beautify.core.config.module.ui.builder

import com.elrino.beauty_full.common.beautify.core.config.module.ui.BaseAnimations

public open class BaseAnimationsBuilder {
    /**
     * Starts at 0 and stays 0 until setLoadingAnimation is called, so build passes 0 through in
     * that case.
     */
    public var loadingAnimation: Int = 0

    public fun setLoadingAnimation(loadingAnimation: Int): BaseAnimationsBuilder {
        this.loadingAnimation = loadingAnimation
        return this
    }

    internal open fun build(): BaseAnimations {
        return BaseAnimations(
            loadingAnimation = this.loadingAnimation
        )
    }
}
