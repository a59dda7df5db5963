/*
 * Emits the bundled default style resource as one string to the collector.
 */
package app.data.repository

import com.elrino.facemagic.App
import com.elrino.facemagic.R
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.collectDefaultStyle() {
    try {
        val text = App.instance.resources.openRawResource(R.raw.style_default)
            .bufferedReader().use { it.readText() }
        emit(text)
    } catch (e: Exception) {
        emit("")
    }
}
