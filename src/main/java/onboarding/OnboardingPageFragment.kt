/*
 * Builds one onboarding content page in code: it reads the page model from the fragment's
 * arguments and shows the model's image above its centred title in a vertical layout.
 */
package onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.elrino.facemagic.model.onboarding.IOnBoardingItem

/**
 * A content page of the old onboarding: the image and the title of the page item given under
 * "ARG_ONBOARDING_ITEM".
 */
class OnboardingPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both the arguments and the model must be present, or this throws, so the page has to be
        // created with the item set.
        val item = BundleCompat.getParcelable(
            requireArguments(), "ARG_ONBOARDING_ITEM", IOnBoardingItem.OnBoardingModel::class.java
        )!!
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply { setImageResource(item.img) })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                // The title is a string resource id, so setText(Int) resolves it to text.
                setText(item.title)
            })
        }
    }
}
