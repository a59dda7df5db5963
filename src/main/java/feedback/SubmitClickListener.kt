/*
 * Photos are taken only from ImageSource.Image entries of uploads, so the empty add slot is never
 * attached. The follow-up job starts only after the chooser has opened.
 */
package feedback

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elrino.rates.feedback.FeedbackActivity
import feedback.ui.EmailSendJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model3.ImageSource

/**
 * Sends the feedback (selected tags, text and attached photos) by e-mail, then lets
 * [EmailSendJob] close the screen with a result when the user comes back.
 */
class SubmitClickListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val tags = activity.viewModel.mediaItems.value
            .filter { it.isSelected }
            .joinToString(", ") { it.label.resolve(activity) }
        val text = activity.binding.searchEdit.text?.toString()?.trim().orEmpty()
        val photos = activity.viewModel.uploads.value
            .filterIsInstance<ImageSource.Image>()
            .map { it.uri }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            // Tags go on a first line above the text, for example tags "Slow, Crash" and text "hi"
            // give "Slow, Crash\nhi". With no tag selected, the body is the text alone.
            putExtra(Intent.EXTRA_TEXT, if (tags.isEmpty()) text else "$tags\n$text")
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(photos))
            // Lets the chosen mail app read the attached content uris.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
            // If starting the chooser throws, the screen stays open and no job is launched.
            return
        }
        // The Ref lets EmailSendJob hold the job it runs in; its element is filled in once launch
        // returns.
        val job = Ref.ObjectRef<Job?>()
        job.element = activity.lifecycleScope.launch { EmailSendJob(activity, job).execute() }
    }
}
