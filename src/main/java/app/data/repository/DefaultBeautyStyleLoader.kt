package app.data.repository

import com.elrino.facemagic.App
import com.elrino.facemagic.R
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the beautify_show raw resource as UTF-8 text. use {} closes the reader even when readText
 * throws.
 */
class DefaultBeautyStyleLoader {
    // Emits the bundled JSON, or an empty string if reading or emitting it fails.
    suspend fun load(collector: FlowCollector<String>) {
        try {
            val stream = App.instance.resources.openRawResource(R.raw.beautify_show)
            val json = BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }
            collector.emit(json)
        } catch (e: Exception) {
            // An empty string stands for failure, so collectors can't tell a missing resource from
            // a read or emit error.
            collector.emit("")
        }
    }
}
