package app.remoteconfig

object RemoteConfigs {
    /**
     * This is the RemoteFirstOpenConfig object itself, not a copy.
     */
    val firstOpenConfig = RemoteFirstOpenConfig
}
