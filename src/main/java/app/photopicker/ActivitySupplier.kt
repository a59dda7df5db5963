/*
 * A zero-argument function object that uses kind to choose one of four actions on owner, casting
 * owner to the type that action needs. Kind 0 builds a ViewModel factory for PickPhotoViewModel
 * from a PhotoFolderFragment. Kind 1 makes RewardAdUtils from a RepositoryContainer's sharedPref.
 * Kind 2 moves onboarding on and closes the activity. Any other kind forwards an edit-continue
 * click to a ShareActivity's launcher. If owner does not match its kind, the cast throws
 * ClassCastException.
 */
package app.photopicker

import app.camera.CameraScreenCallbacks
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.photopicker3.PhotoQuery
import app.onboarding3.BasePagerOnboardingActivity
import com.elrino.beauty_full.common.expand.di.RepositoryContainer
import com.elrino.beauty_full.common.expand.utils.RewardAdUtils
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity

class ActivitySupplier(
    private val owner: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val o = owner
        return when (kind) {
            0 -> {
                val f = o as PhotoFolderFragment
                // The initializer lambda captures the application context, not the fragment's own
                // context. The factory may call that lambda after this method returns.
                val applicationContext = f.requireContext().applicationContext
                val moduleConfig = (f.activity as CameraScreenCallbacks).getModuleConfig()
                val builder = InitializerViewModelFactoryBuilder()
                builder.addInitializer(
                    PickPhotoViewModel::class,
                    { PickPhotoViewModel(PhotoQuery(applicationContext, moduleConfig.systemConfig.mimeTypes), moduleConfig) }
                )
                builder.build()
            }
            1 -> RewardAdUtils((o as RepositoryContainer).sharedPref)
            2 -> {
                val activity = o as BasePagerOnboardingActivity
                // The next flow is opened while the activity is still alive, and only then is it
                // finished.
                activity.openNextFlow()
                activity.finish()
            }
            else -> {
                val activity = o as ShareActivity
                activity.shareLauncher.onEditContinueClicked(activity)
            }
        }
    }
}
