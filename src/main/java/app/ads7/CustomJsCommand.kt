package app.ads7

/**
 * Команда с параметром `custom_js`: передаёт его значение в [WebViewHost.handleCustomJs].
 */
class CustomJsCommand(private val owner: WebViewHost) : JsCommand {

    override fun dispatch(message: JsMessage) {
        // The parameter read sits inside the block, so its failures also reach runSafely.
        owner.runSafely(message) {
            val raw = message.params.getString("custom_js")
            owner.handleCustomJs(raw)
        }
    }
}
