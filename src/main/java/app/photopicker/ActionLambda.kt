/*
 * Runs one deferred action picked by an integer type, casting the untyped target to whatever that
 * branch needs, so a type paired with the wrong target fails with ClassCastException.
 */
package app.photopicker

import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import com.elrino.beauty_full.common.expand.di.RepositoryContainer
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity
import listener.PickPhotoModuleCallBack

class ActionLambda(private val target: Any?, private val type: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            // Any type above 2 falls to the share back branch, which throws
            // IllegalArgumentException if no path was saved under key_image_path.
            0 -> ((target as PickPhotoFragment).activity as PickPhotoModuleCallBack).clickCamera()
            1 -> RepositoryContainer.createRemoteConfigRepo(target as RepositoryContainer)
            2 -> {
                val currentThis = target as BaseBeautyActivity
                BaseBeautyActivity.onChangePhotoDeclined(currentThis)
            }
            else -> {
                (target as ShareActivity).shareLauncher.value.onBackClicked(
                    parentActivity = target,
                    target.viewModel.value.savedStateHandle.get<String>("key_image_path")
                        ?: throw IllegalArgumentException("need pass image uri or path"),
                )
                // The branch returns Unit, not whatever onBackClicked returns.
                Unit
            }
        }
}
