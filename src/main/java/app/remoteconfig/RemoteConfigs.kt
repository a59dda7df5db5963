package app.remoteconfig

object RemoteConfigs {
    /**
     * This is the RemoteFirstOpenConfig object itself, not a copy.
     */
    val firstOpenConfig = RemoteFirstOpenConfig

    /** The template-1 remote keys' store (the call forms its readers use). */
    @JvmName("firstOpenConfigOf")
    fun getFirstOpenConfig(): RemoteFirstOpenConfig = firstOpenConfig

    val instance: RemoteFirstOpenConfig get() = firstOpenConfig
}
