/*
 * Opens the billing screen from the home activity on any click and tags the launch intent with a
 * "source" extra of "home"; the clicked view is not read.
 */
package home

import android.content.Context
import android.content.Intent
import android.view.View
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.facemagic.ui.home.HomeActivity

class HomeBillingClickListener(val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context: Context = activity
        val intent = Intent(context, VslBillingActivity::class.java)
        intent.putExtra("source", "home")
        context.startActivity(intent)
    }
}
