/*
 * Lists four categories of data, with no further behavior.
 */
package jalrinia

enum class DataCategory {
    USER_DATA, APP_DATA, CUSTOM_DATA, CUSTOM_EVENTS,
}
