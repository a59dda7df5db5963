/*
 * Opens a mail app with a subject and an optional file attachment, and keeps a state flow of
 * whether a report was sent and whether the mail screen was opened. The constructor registers the
 * reporter as an observer of the given lifecycle. sendEmail sets both flags. The next onResume
 * shows a confirmation toast and clears only the opened flag, so later sendEmail calls return
 * early until something resets the state. onDestroy unregisters the observer.
 */
package app.helper

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.Logger
import com.elrino.facemagic.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.io.File

class EmailReporter(
    private val context: Context,
    lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * isReported stops further sends; isReportScreenOpened means the toast is still owed on the
     * next resume.
     */
    data class State(val isReported: Boolean = false, val isReportScreenOpened: Boolean = false)

    private val _scope: MutableStateFlow<State> = MutableStateFlow(State())
    /**
     * A read-only view for observers; unlike uiState, it cannot be used to reset the flags.
     */
    val scope = _scope.asStateFlow()

    /** The same state, for the screens that clear it when a new result comes (reported and opened false). */
    val uiState: MutableStateFlow<State> get() = _scope

    init {
        Logger.logDebug("owner $lifecycleOwner")
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * The context parameter, not the constructor one, resolves the attachment URI and starts the
     * activity.
     */
    fun sendEmail(context: Context, filePath: String, subject: String) {
        if (_scope.value.isReported) {
            return
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("message/rfc822")

        // Set default email address
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // Attach file
        val file = File(filePath)
        // A missing file only logs a warning, and the mail still opens without an attachment.
        if (file.exists()) {
            // The authority packageName + ".provider" must match a FileProvider declared in the
            // manifest, otherwise getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            Logger.logWarn("File does not exist at the provided path: $filePath")
        }

        // Restrict to Gmail app
        intent.setPackage("com.google.android.gm")

        try {
            // Check if Gmail is installed
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // Fallback if Gmail is not installed
                Logger.logWarn("No email client is installed on this device.")
                // With no package set, any app that handles message/rfc822 can appear in the
                // chooser.
                intent.setPackage(null)
                context.startActivity(Intent.createChooser(intent, "Choose your email app"))
            }
        } catch (e: Exception) {
            // If launching Gmail throws, a chooser of all mail apps is started.
            intent.setPackage(null)
            context.startActivity(Intent.createChooser(intent, "Choose your email app"))
            Logger.logError(e)
        }

        // Both flags are set once either launch path returns, and the previous state is replaced
        // entirely.
        _scope.update { currentState ->
            State(
                isReported = true,
                isReportScreenOpened = true
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.logDebug("owner1 $owner")
        owner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The toast shows once per send. The first resume after the mail screen opened shows it
        // and clears isReportScreenOpened, while isReported stays true.
        if (_scope.value.isReportScreenOpened) {
            Toast.makeText(context, R.string.report_submitted, Toast.LENGTH_SHORT).show()
            _scope.update { currentState ->
                State(
                    isReported = currentState.isReported,
                    isReportScreenOpened = false
                )
            }
        }
    }
}
