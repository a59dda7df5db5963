/*
 * Holds a shared set of blocked keys and its initialized flag.
 */
package app.sdkconfig

object BlockedKeyHolder {
    var initialized: Boolean = false

    var blockedKeys: java.util.HashSet<String> = java.util.HashSet()
}
