package com.elrino.beauty_full.common.clothes

import annotations.BuilderInit
import com.elrino.beauty_full.common.clothes.config.builder.VslClothesBuilder
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel

object VslClothesManager {
    
    lateinit var configClothes: VslClothesConfigModel
        private set

    /**
     * Throws IllegalStateException with a setup hint rather than lateinit's
     * UninitializedPropertyAccessException.
     */
    val config: VslClothesConfigModel get() {
        if (!::configClothes.isInitialized) {
            throw IllegalStateException("Please call VslClothesConfig.init() before getConfig()!")
        }
        return configClothes
    }

    /**
     * ✅ Khởi tạo VslClothesConfigModel thông qua VslClothesBuilder
     * @param builder builder cấu hình các module
     */

    @BuilderInit
    fun init(builder: VslClothesBuilder) {
        configClothes = builder.build()
    }

    /**
     * ✅ Khởi tạo SDK với object config
     * @param config VslClothesConfigModel instance
     */
    fun init(config: VslClothesConfigModel) {
        // Each init overload overwrites the config, so the last call wins.
        configClothes = config
    }
}
