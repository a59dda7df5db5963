/*
 * Shows the download layout in a themed dialog that the user cannot dismiss.
 */
package app.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.elrino.facemagic.R

/**
 * Non-cancelable dialog shown while a flexible update downloads.
 */
class UpdateDownloadDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Dialog calls onCreate on the first show or create, so the layout is inflated then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_download)
        setCancelable(false)
    }
}
