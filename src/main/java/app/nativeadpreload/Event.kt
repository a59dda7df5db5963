package app.nativeadpreload

/**
 * Events of one preload key: [Requested] after each load attempt ended (read the result then),
 * [Done] when the preload run ended; [Idle] is what a key without a preload reports.
 */
sealed class Event {
    object Idle : Event()
    object Requested : Event()
    object Done : Event()
}
