package app.home.adapter

// --- Listener Lambdas ---
class NoOpStringListener : (String) -> Unit {
    /**
     * Default that ignores the title until a real handler is assigned.
     */
    override fun invoke(title: String) { /* Do nothing */ }
}
