package app.ui.action

/**
 * A null status means no generation has started yet.
 */
data class BeautyState(
    val resultImagePath: String,
    val status: ResourceState<Boolean>?
) {
    // The names the clothes screen reads these under.
    val result: ResourceState<Boolean>? get() = status
    val imageUrl: String get() = resultImagePath
}
