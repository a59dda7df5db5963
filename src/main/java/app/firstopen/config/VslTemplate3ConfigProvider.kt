/*
 * Returns VslTemplate3Init.configTemplate, cast to VslTemplate3Config on each call.
 */
package app.firstopen.config

class VslTemplate3ConfigProvider : () -> VslTemplate3Config {
    override fun invoke(): VslTemplate3Config {
        return VslTemplate3Init.configTemplate as VslTemplate3Config
    }
}
