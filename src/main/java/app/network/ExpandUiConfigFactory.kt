/*
 * Declares a singleton object that has no members yet.
 */
package app.network

object ExpandUiConfigFactory {
}
