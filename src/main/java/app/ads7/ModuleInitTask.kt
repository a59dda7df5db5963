/*
 * Builds one ad module for a JS request, loads it and stores it in the owner's modules under its
 * moduleId. It is an AuroraModule when the request's type is "aurora".
 */
package app.ads7

import android.content.Context

class ModuleInitTask(
    private val moduleRegistry: AdOwner,
    private val context: Context,
    private val request: JsMessage,
) : Runnable {

    override fun run() {
        val appCtx = context.applicationContext
        val manager = AdManager.instance
        val analytics = manager.analytics
        // Берём очередной номер модуля и сдвигаем счётчик.
        val sid = analytics.moduleCounter
        analytics.moduleCounter = sid + 1
        val holder: ModuleBase = if (request.params.getString("type") == "aurora") {
            AuroraModule(appCtx, sid, request).apply {
                // Title and subtitle are set to empty strings only on the Aurora branch.
                title = ""
                subtitle = ""
            }
        } else {
            ModuleBase(appCtx, sid, request)
        }
        holder.load()
        // Stored only after load() returns.
        moduleRegistry.modules[holder.moduleId] = holder
    }
}
