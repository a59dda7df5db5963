/*
 * Gives callers one shared reference to the single RemoteAdConfig object.
 */
package app.remoteconfig2

object ConfigHolder {
    val config: RemoteAdConfig = RemoteAdConfig
}
