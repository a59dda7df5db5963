/*
 * Runs a reflective call through ProxyInvoker, passing a java.lang.reflect.Proxy of the owner's
 * interface whose calls go to owner.ProxyHandler with this product type and completion handler. It
 * does nothing once CrashReporter holds a report for TorbeFenViewModel, and any failure is
 * reported under that class instead of thrown.
 */
package proxy

import fensatix.CrashReporter
import java.lang.reflect.Proxy

class ProxyRunnable(
    private val owner: TorbeFenViewModel,
    private val productType: ProxyInvoker.ProductType,
    private val completionHandler: Runnable,
) : Runnable {
    // Builds a dynamic proxy for the owner's interface and hands it to the reflected method.
    override fun run() {
        if (CrashReporter.isReported(TorbeFenViewModel::class.java)) {
            return
        }
        try {
            Proxy.newProxyInstance(
                owner.interfaceClass.classLoader,
                arrayOf(owner.interfaceClass),
                owner.ProxyHandler(productType, completionHandler),
            ).also { proxyInstance ->
                ProxyInvoker.invokeMethod(
                    method = owner.method,
                    targetClass = owner.targetClass,
                    target = if (CrashReporter.isReported(owner))
                        null
                    else {
                        // A throwing target getter is reported against the owner and replaced by
                        // null, as is the target of an owner already reported.
                        try {
                            owner.target
                        } catch (e: Throwable) { CrashReporter.report(owner, e); null }
                    },
                    key = productType.key,
                    proxyInstance = proxyInstance,
                )
            }
        } catch (e: Throwable) { CrashReporter.report(TorbeFenViewModel::class.java, e) }
    }
}
