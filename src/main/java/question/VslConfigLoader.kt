package question

import app.firstopen.config.VslTemplate3Config
import app.firstopen.config.VslTemplate3Init

/**
 * Used as a lazy initializer. The cast throws if the template config has another type.
 */
class VslConfigLoader : () -> Any? {
    override fun invoke(): Any? {
        // only verifies the template config type; no question config is handed out
        VslTemplate3Init.config as VslTemplate3Config
        return null
    }
}
