package app.nativeadpreload

/**
 * Events of one preload key: [Requested] when each load attempt starts, [Done] when the preload
 * run ended (read the result then); [Idle] is what a key without a preload reports.
 */
sealed class Event {
    object Idle : Event()
    object Requested : Event()
    object Done : Event()
}
