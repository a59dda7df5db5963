package app.ui.action

/**
 * A null status means no generation has started yet.
 */
data class BeautyState(
    val resultImagePath: String,
    val status: ResourceState<Boolean>?
)
