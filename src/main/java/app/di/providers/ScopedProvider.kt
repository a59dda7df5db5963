package app.di.providers

import ads.AdLoader2
import app.home.adapter.BodyAdapter
import org.koin.core.context.GlobalContext

/**
 * Creates the dependency selected by [id]: the Koin-managed ad loader, or a new body adapter.
 */
internal class ScopedProvider(private val id: Int) : () -> Any? {
    /**
     * Id 0 asks Koin for the loader; any other id builds a fresh BodyAdapter on every call.
     */
    override fun invoke(): Any? = when (id) {
        0 -> run {
            val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
            koin.get<AdLoader2>()
        }
        else -> BodyAdapter()
    }
}
