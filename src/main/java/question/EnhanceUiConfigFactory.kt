package question

/**
 * Host callbacks handed to the beautify module, chosen by [index]. Case 1 is its download
 * callback: the host takes no action of its own when the module saves a result.
 */
class EnhanceUiConfigFactory(private val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
