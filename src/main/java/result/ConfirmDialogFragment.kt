package result

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.elrino.facemagic.R

/**
 * The editors' confirm dialog. Its content comes from the PhotoAction in the "KEY_CONTENT_DIALOG"
 * argument (Exit when missing); "GONE_ADS_REWARD" hides the reward-ad mark on the positive
 * button. Each button tells the listener, then closes the dialog; closing tells onDismiss.
 */
class ConfirmDialogFragment : DialogFragment() {

    interface ConfirmListener {
        fun onDismiss()
        fun onNegativeClick()
        fun onPositiveClick()
    }

    @JvmField
    var listener: ConfirmListener? = null

    private val contentDialog: PhotoAction by lazy {
        BundleCompat.getSerializable(requireArguments(), "KEY_CONTENT_DIALOG", PhotoAction::class.java)
            ?: PhotoAction.Exit
    }

    private val goneAdsReward: Boolean by lazy {
        arguments?.getBoolean("GONE_ADS_REWARD", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_confirm_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after a recreation, it has lost the listener its caller set (no host implements
        // ConfirmListener), so it closes instead of showing buttons that do nothing.
        if (listener == null) return dismissAllowingStateLoss()
        view.findViewById<TextView>(R.id.tv_dialog_title).setText(contentDialog.title)
        view.findViewById<TextView>(R.id.tv_dialog_message).setText(contentDialog.message)
        view.findViewById<TextView>(R.id.tv_dialog_positive).apply {
            setText(contentDialog.positive)
            setOnClickListener {
                listener?.onPositiveClick()
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.tv_dialog_negative).apply {
            setText(contentDialog.negative)
            setOnClickListener {
                listener?.onNegativeClick()
                dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.img_dialog_ads).visibility =
            if (goneAdsReward) View.GONE else View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
