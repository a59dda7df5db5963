/*
 * Shows a permission prompt whose title, content and image come from a PermissionRequest resolved
 * from this fragment. onCreateView inflates the layout and applies the stored language code to the
 * context's resources. onViewCreated then fills the views and sizes the window, so the text is
 * loaded under that locale. The subtitle view runs PermissionActionRunner, and the title and icon
 * views only dismiss.
 */
package app.permission.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.helper.PermissionDialogArgs
import app.permission.PermissionActionRunner
import app.permission.PermissionRequestResolver
import app.reward.RewardFlagStore
import app.ui.binding.TextPairBinding
import app.view2.setBackgroundWithClick
import com.elrino.facemagic.R
import com.elrino.facemagic.model.permission.PermissionRequest
import org.koin.android.ext.android.inject
import java.util.Locale

class PermissionDialog : DialogFragment() {

    private lateinit var binding: TextPairBinding
    /**
     * This is resolved on first use in onViewCreated, and the cast throws ClassCastException if
     * the resolver returns another type.
     */
    private val permissionRequest: PermissionRequest by lazy { PermissionRequestResolver(this, 2)() as PermissionRequest }
    /**
     * Koin injects this lazily and supplies the language code read in onCreateView.
     */
    private val languageSettings: RewardFlagStore by inject()
    var helper: PermissionDialogArgs? = null

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextPairBinding.inflate(layoutInflater, container, false)
        val c = requireContext()
        // This runs before onViewCreated calls setText with resource ids, so those strings resolve
        // in this language.
        val codeFromRoom = languageSettings.getLanguageCode()
        // Apply the saved app language to the context's resources
        val locale = Locale(codeFromRoom)
        // This changes the process-wide default locale, not just this dialog's.
        Locale.setDefault(locale)
        val configuration = c.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        c.resources.updateConfiguration(configuration, c.resources.displayMetrics)
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Clearing the window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(null)
        binding.rightText.setText(permissionRequest.title)
        val content = permissionRequest.content
        binding.leftText.setText(content)
        val image = permissionRequest.image
        binding.badgeView.setImageResource(image)
        binding.subtitleView.setText(R.string.perm_settings_cta)
        binding.titleView.setText(R.string.perm_allow)
        val sizedWindow = dialog?.window
        val lp = sizedWindow?.attributes
        // For example, a 1080 px wide screen gives (1080 × 0.891).toInt() = 962 px.
        lp?.width = (resources.displayMetrics.widthPixels * 0.891f).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back makes the window apply the new size.
        dialog?.window?.attributes = lp
        val btnSetting: TextView = binding.subtitleView
        // The subtitle view acts as the settings button, with a primary background.
        btnSetting.setBackgroundWithClick(R.drawable.bg_primary) { PermissionActionRunner(this, 2)() }
        // The title and the icon both close the dialog without running any permission action.
        binding.titleView.setOnClickListener { dismiss() }
        binding.iconView.setOnClickListener { dismiss() }
    }
}
