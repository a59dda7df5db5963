package app.home.adapter

/**
 * Ignores the given string.
 */
class NoOpStringCallback : Function1<String, Unit> {
    /**
     * Any string, including an empty one, is accepted and nothing happens.
     */
    override fun invoke(p1: String) {
    }
}
