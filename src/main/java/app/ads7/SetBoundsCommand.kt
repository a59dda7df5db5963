package app.ads7

/**
 * Команда позиции и размера: передаёт сообщение в [WebViewHost.setBounds].
 */
class SetBoundsCommand(private val owner: WebViewHost) : JsCommand {

    /**
     * The whole message is passed on; setBounds reads its parameters itself.
     */
    override fun dispatch(message: JsMessage) {
        owner.runSafely(message) {
            owner.setBounds(message)
        }
    }
}
