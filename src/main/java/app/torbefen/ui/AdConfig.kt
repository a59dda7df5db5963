package app.torbefen.ui

/**
 * The host's answer to a back click in the clothes editor: the editor closes itself, so the host
 * adds nothing. id tells which of the host's click answers this is.
 */
class AdConfig(private val id: Int) : () -> Unit {
    override fun invoke() {
    }
}
