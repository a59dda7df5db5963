/*
 * Models a load as Loading, Success with optional data, or Error with an optional message.
 */
package app.ui.action

sealed class ResourceState<out T> {
    data object Loading : ResourceState<Nothing>()
    data class Success<out T>(val ignoredData: T?) : ResourceState<T>()
    data class Error(val ignoredMessage: String?) : ResourceState<Nothing>()
}
