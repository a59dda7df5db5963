package app.content

/**
 * Items whose producers run once, when they are first asked for.
 */
class DeferredItems {
    var producers: List<() -> List<Any?>> = emptyList()
}
