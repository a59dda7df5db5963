package app.effect

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Receives the one-shot effects a screen's view model sends (messages, navigation).
 */
fun interface EffectHandler {
    fun handle(effect: Any)
}

/**
 * The effect handler of the current composition; none unless a screen provides one.
 */
val LocalEffectHandler = staticCompositionLocalOf<EffectHandler?> { null }
