package app.ads7

import android.webkit.WebMessage
import android.webkit.WebMessagePort

/**
 * Принимает сообщения из [WebMessagePort] вида `<префикс>:<команда>`; при совпадении префикса
 * с [WebHost.messagePrefix] разбирает команду и передаёт её дальше.
 */
class WebMessageListener(private val owner: WebHost) : WebMessagePort.WebMessageCallback() {

    override fun onMessage(port: WebMessagePort?, message: WebMessage?) {
        // A null message or null data is ignored.
        val str = message?.data ?: return
        // Делим по первому `:`.
        val parts = str.split(":", limit = 2)
        // Text without a colon yields one part and is dropped, as is any other prefix.
        if (parts.size == 2 && parts[0] == owner.messagePrefix) {
            val jsRequest = CommandParser.parse(parts[1], null)
            AdManager.instance.analytics.record(jsRequest)
        }
    }
}
