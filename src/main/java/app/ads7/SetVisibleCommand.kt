package app.ads7

/**
 * Команда видимости: передаёт сообщение в [WebViewHost.setVisible].
 */
class SetVisibleCommand(private val owner: WebViewHost) : JsCommand {

    /**
     * The whole message is passed on; setVisible reads its parameters itself.
     */
    override fun dispatch(message: JsMessage) {
        owner.runSafely(message) {
            owner.setVisible(message)
        }
    }
}
